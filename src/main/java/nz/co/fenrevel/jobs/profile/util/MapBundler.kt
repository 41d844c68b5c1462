/*
 * Lets Icepick save and restore a map inside a Bundle. Under the caller's key it stores a nested
 * bundle holding the keys as a string array and a second bundle of values, each stored under its
 * key string. Subclasses supply the conversions between keys and strings and read or write one
 * value type.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle

import icepick.Bundler

import java.util.HashMap

internal abstract class MapBundler<K, V> : Bundler<Map<K, V>> {

  override fun get(inKey: String, bundle: Bundle): Map<K, V> {
    val map = HashMap<K, V>()
    // Any missing piece of the nested structure yields an empty map rather than an error.
    val keyBundle = bundle.getBundle(inKey) ?: return map
    val valueBundle = keyBundle.getBundle(BUNDLE_VALUE_KEY) ?: return map
    val stringKeys = keyBundle.getStringArray(BUNDLE_KEY) ?: return map
    stringKeys.forEach {
      // A key string absent from the value bundle gets whatever default the subclass's getter
      // returns for a missing entry.
      map[getKeyFromString(it)] = getValueFromBundle(it, valueBundle)
    }
    return map
  }

  override fun put(inKey: String, map: Map<K, V>, outBundle: Bundle) {
    val keyBundle = Bundle()
    // Keys and values are written under the same key strings, so getStringFromKey must be the
    // inverse of getKeyFromString.
    keyBundle.putStringArray(BUNDLE_KEY, map.keys.map { getStringFromKey(it) }.toTypedArray())
    keyBundle.putBundle(BUNDLE_VALUE_KEY, getValueBundle(map))
    outBundle.putBundle(inKey, keyBundle)
  }

  abstract fun getKeyFromString(keyString: String): K
  abstract fun getStringFromKey(k: K): String
  abstract fun getValueFromBundle(keyString: String, bundle: Bundle): V
  abstract fun insertValueIntoBundle(bundle: Bundle, keyString: String, value: V)

  private fun getValueBundle(map: Map<K, V>): Bundle {
    val valueBundle = Bundle()
    map.forEach { insertValueIntoBundle(valueBundle, getStringFromKey(it.key), it.value) }
    return valueBundle
  }

  companion object {
    private const val BUNDLE_VALUE_KEY = "values"
    private const val BUNDLE_KEY = "keys"
  }
}
