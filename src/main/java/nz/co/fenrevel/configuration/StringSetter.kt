package nz.co.fenrevel.configuration

import androidx.lifecycle.MutableLiveData
import java.util.Date

/**
 * Writes the item as a string preference, then posts the previous and new value as a change event.
 * The current value is read before the write, so the event keeps the old value.
 */
internal class StringSetter(private val receiver: Config) : (ConfigItem<*>, Any) -> Unit {
  /**
   * Stores the value under the item's key and posts a change event.
   *
   * @param configItem the item the key refers to.
   * @param value the value to set.
   */
  override fun invoke(configItem: ConfigItem<*>, value: Any) {
    // get current value
    val current = StringGetter(receiver)(configItem)
    // set the value
    receiver.sharedPreferences.edit().putString(
      configItem.key,
      when(String::class) {
        // The when subject is String::class, so this first branch is always taken. A value that is
        // not a String throws ClassCastException.
        String::class -> { input: Any -> input as String }
        Long::class -> { input: Any -> input.toString() }
        Boolean::class -> { input: Any -> input.toString() }
        Date::class -> { input: Any -> configDateFormat.format(input as Date) }
        else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
      }(value)
    ).apply()
    // notify
    (receiver.changes as MutableLiveData<ConfigChangeEvent<*>>).postValue(
      ConfigChangeEvent(
        configItem.key,
        current,
        value,
        configItem.requiresRestart
      )
    )
  }
}
