/*
 * Resolves a config item's value for Boolean items by picking a string converter, then trying
 * shared preferences, remote config and the item's default in that order.
 */
package nz.co.fenrevel.configuration

import java.util.Date

internal class BooleanConfigReader(private val receiver: Config) : (ConfigItem<*>) -> Any? {

    override operator fun invoke(item: ConfigItem<*>): Any? {
        // The subject is always Boolean::class, so only the Boolean::class branch is ever taken.
        val converter: (String) -> Any? = when (Boolean::class) {
            String::class -> BooleanReaderStringConverter
            Long::class -> BooleanReaderLongConverter
            Boolean::class -> BooleanReaderBooleanConverter
            Date::class -> BooleanReaderDateConverter
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }
        // A null result from the converter also falls through to the next source.
        return receiver.sharedPreferences.getString(item.key, null)?.let { converter(it) }
            ?: receiver.nullIfEmpty(receiver.firebaseRemoteConfig.getString(item.key))?.let { converter(it) }
            ?: item.defaultValue
    }
}
