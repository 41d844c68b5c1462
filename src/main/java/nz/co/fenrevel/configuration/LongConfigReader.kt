/*
 * Resolves a config item's value for Long items: it chooses a string converter, then tries shared
 * preferences, remote config and the item's default in turn.
 */
package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Reads a long config item value from any of the configured sources.
 */
internal class LongConfigReader(private val receiver: Config) : (ConfigItem<*>) -> Any? {

    override operator fun invoke(item: ConfigItem<*>): Any? {
        // The subject is always Long::class, so LongReaderLongConverter is the one chosen.
        val converter: (String) -> Any? = when (Long::class) {
            String::class -> LongReaderStringConverter
            Long::class -> LongReaderLongConverter
            Boolean::class -> LongReaderBooleanConverter
            Date::class -> LongReaderDateConverter
            else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
        }
        // If the preference is absent or converts to null, the remote config string is tried next.
        return receiver.sharedPreferences.getString(item.key, null)?.let { converter(it) }
            ?: receiver.nullIfEmpty(receiver.firebaseRemoteConfig.getString(item.key))?.let { converter(it) }
            ?: item.defaultValue
    }
}
