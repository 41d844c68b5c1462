/*
 * Bundles a map from pay type to Int, using each enum constant's name as its key string.
 */
package nz.co.fenrevel.jobs.profile.util

import android.os.Bundle

import nz.co.fenrevel.wrapper.model.PayType

internal class PayOptionBundler : MapBundler<PayType, Int>() {

  /**
   * Throws if a stored name no longer matches any PayType constant.
   */
  override fun getKeyFromString(keyString: String) = PayType.valueOf(keyString)
  override fun getStringFromKey(k: PayType) = k.name
  /**
   * A missing entry reads back as 0.
   */
  override fun getValueFromBundle(keyString: String, bundle: Bundle) = bundle.getInt(keyString)
  override fun insertValueIntoBundle(bundle: Bundle, keyString: String, value: Int) =
      bundle.putInt(keyString, value)
}
