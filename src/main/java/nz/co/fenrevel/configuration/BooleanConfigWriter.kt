/*
 * Writes a config item's new value to shared preferences and posts a change event. The old value
 * is resolved first, through the same preferences, remote config and default chain that reading
 * uses, so the event can carry both the old and the new value.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

internal class BooleanConfigWriter(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit {

    override operator fun invoke(item: ConfigItem<*>, value: Any) {
        // With the subject fixed at Boolean::class, this resolves to
        // BooleanWriterBooleanConverter.
        val reader: (String) -> Any? = when (Boolean::class) {
            String::class -> BooleanWriterStringConverter
            Long::class -> BooleanWriterLongConverter
            Boolean::class -> BooleanWriterBooleanConverter
            Date::class -> BooleanWriterDateConverter
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }

        // Read the current value so the change event can report it
        val oldValue = receiver.sharedPreferences.getString(item.key, null)?.let { reader(it) }
            ?: receiver.nullIfEmpty(receiver.firebaseRemoteConfig.getString(item.key))?.let { reader(it) }
            ?: item.defaultValue

        // This also picks by the fixed Boolean::class, giving BooleanBackwardMapperBoolean, which
        // turns the new value into the form that gets stored.
        val writer: (Any?) -> Any = when (Boolean::class) {
            String::class -> BooleanBackwardMapperString
            Long::class -> BooleanBackwardMapperLong
            Boolean::class -> BooleanBackwardMapperBoolean
            Date::class -> BooleanBackwardMapperDate
            else -> throw IllegalArgumentException("Type argument ${Boolean::class.javaObjectType.simpleName} is not supported by the configuration library")
        }

        // The event posted below carries value as it was passed in, not its mapped stored form.
        // apply() writes to disk in the background.
        receiver.sharedPreferences.edit().putString(item.key, writer(value) as String).apply()
        // Emit a change event
        (receiver.changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
            ConfigChangeEvent(
                item.key,
                oldValue,
                value,
                item.requiresRestart
            )
        )
    }
}
