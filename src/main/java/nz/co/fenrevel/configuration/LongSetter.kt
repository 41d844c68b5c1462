/*
 * Stores a new value for a configuration item and announces the change. It first works out the old
 * value: the shared-preferences string, else the remote-config string, else the item's
 * defaultValue, each parsed through the Long branch. It then writes newValue as text under the
 * item's key. Last, it posts a ConfigChangeEvent with the key, old value, new value and
 * requiresRestart on the Config's changes, which must be a MutableLiveData for the cast to
 * succeed.
 */
package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

internal class LongSetter(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit {
  override fun invoke(configItem: ConfigItem<*>, newValue: Any) {
    // get current value
    val current = with(receiver) {
      (sharedPreferences.getString(configItem.key, null)?.let {
        // Long::class is matched against itself, so LongParsed always parses the local string and
        // the other branches and the throw are never reached; a stored "42" gives 42L.
        when(Long::class) {
          String::class -> LongCastFromString
          Long::class -> LongParsed
          Boolean::class -> LongCastFromBoolean
          Date::class -> LongCastFromDate
          else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
        }(it)
      } ?: firebaseRemoteConfig.getString(configItem.key)
          .nullIfEmpty()?.let {
          // Used only when shared preferences has no string for the key; if nullIfEmpty gives null
          // here too, the item's defaultValue becomes the old value.
          when(Long::class) {
            String::class -> LongCastFromString
            Long::class -> LongParsed
            Boolean::class -> LongCastFromBoolean
            Date::class -> LongCastFromDate
            else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
          }(it)
        }) ?: configItem.defaultValue
    }
    // set the value
    receiver.sharedPreferences.edit()
      .putString(
        configItem.key,
        when(Long::class) {
          String::class -> { input: Any -> input as String }
          // This is the branch taken: 42L is written as "42", which LongParsed reads back as 42,
          // and apply() updates the in-memory preferences at once while writing to disk in the
          // background.
          Long::class -> { input: Any -> input.toString() }
          Boolean::class -> { input: Any -> input.toString() }
          Date::class -> { input: Any -> configDateFormat.format(input as Date) }
          else -> throw IllegalArgumentException("Type argument ${Long::class.javaObjectType.simpleName} is not supported by the configuration library")
        }(newValue)
      ).apply()
    // notify
    (receiver.changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
      ConfigChangeEvent(
        configItem.key,
        current,
        newValue,
        configItem.requiresRestart
      )
    )
  }
}
