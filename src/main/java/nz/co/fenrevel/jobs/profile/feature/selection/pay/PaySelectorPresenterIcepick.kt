/*
 * Saves and restores the presenter's two @State maps in a Bundle for Icepick, writing each through
 * the custom bundler registered for its field name.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import nz.co.fenrevel.jobs.profile.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

// Icepick finds this injector by the name of the target class followed by "$$Icepick"
@Suppress("DEPRECATION", "UNCHECKED_CAST")
open class `PaySelectorPresenter$$Icepick`<T : PaySelectorPresenter> : Injector.Object<T>() {
  /**
   * The class-name prefix keeps these bundle keys apart from other injectors' keys.
   */
  private val H: Injector.Helper = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter\$\$Icepick.",
  BUNDLERS)

  override fun restore(target: T, state: Bundle?) {
    if (state == null) return
    // Restore does nothing without a bundle; otherwise the stored maps are read back with
    // unchecked casts.
    target.payOptions = H.getWithBundler(state, "payOptions") as Map<PayType, List<PayValue>>
    target.payOptionSelectedItems = H.getWithBundler(state, "payOptionSelectedItems") as Map<PayType, Int>
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    // Save runs the superclass first, while restore reads its own fields before calling the
    // superclass.
    super.save(target, state)
    H.putWithBundler(state, "payOptions", target.payOptions)
    H.putWithBundler(state, "payOptionSelectedItems", target.payOptionSelectedItems)
  }

  companion object {
    /**
     * Shared by all instances and filled once, when the companion is initialised.
     */
    private val BUNDLERS: MutableMap<String, Bundler<*>> = mutableMapOf()

    init {
      BUNDLERS["payOptions"] = PayOptionsBundler()
      BUNDLERS["payOptionSelectedItems"] = PayOptionBundler()
    }
  }
}
