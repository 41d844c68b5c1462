/*
 * Bundles a map from pay type to a list of parcelable pay values, keyed by each enum constant's
 * name.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle

import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

internal class PayOptionsBundler : MapBundler<PayType, List<PayValue>>() {

  override fun getKeyFromString(keyString: String) = PayType.valueOf(keyString)
  override fun getStringFromKey(k: PayType) = k.name
  /**
   * The non-null assertion throws if no list is stored under the key string.
   */
  override fun getValueFromBundle(keyString: String, bundle: Bundle) = bundle.getParcelableArrayList<PayValue>(keyString)!!
  /**
   * The list is copied into an ArrayList because the bundle's putter only accepts that type.
   */
  override fun insertValueIntoBundle(bundle: Bundle, keyString: String, value: List<PayValue>) =
      bundle.putParcelableArrayList(keyString, ArrayList(value))
}
