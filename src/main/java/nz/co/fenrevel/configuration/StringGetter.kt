/*
 * Reads a configuration item's value by trying three sources in order: the string in shared
 * preferences, then the remote-config string for the same key, then the item's defaultValue. The
 * first source that yields a non-null value wins, so a value set locally takes precedence over the
 * remote one.
 */
package nz.co.fenrevel.configuration

import java.util.Date

internal class StringGetter(private val receiver: Config) : (ConfigItem<*>) -> Any? {
  override fun invoke(configItem: ConfigItem<*>): Any? = with(receiver) {
    (sharedPreferences.getString(
      configItem.key,
      null
    )?.let {
      // String::class is matched against itself, so StringIdentity always returns the stored text
      // unchanged.
      when(String::class) {
        String::class -> StringIdentity
        Long::class -> LongParser
        Boolean::class -> BooleanParser
        Date::class -> DateParser
        else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
      }(it)
    } ?: firebaseRemoteConfig.getString(configItem.key)
        .nullIfEmpty()?.let {
        // Used only when preferences has no entry for the key; a null from nullIfEmpty falls
        // through to defaultValue.
        when(String::class) {
          String::class -> StringIdentity
          Long::class -> LongParser
          Boolean::class -> BooleanParser
          Date::class -> DateParser
          else -> throw IllegalArgumentException("Type argument ${String::class.java.simpleName} is not supported by the configuration library")
        }(it)
      }) ?: configItem.defaultValue
  }
}
