/*
 * Copies WizardPresenter's three @State fields to and from a Bundle, each under its field name,
 * through a helper keyed by the injector's class name. restore() leaves the fields unchanged when
 * the bundle is null, and save() writes the superclass's entries first.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

/** Injector for [WizardPresenter] */
open class `WizardPresenter$$Icepick`<T : WizardPresenter> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    if (state == null) {
      return
    }
    target. introPagePayload = H.getParcelable(state, "introPagePayload")
    target. pagesCount = H.getInt(state, "pagesCount")
    target. position = H.getInt(state, "position")
    super.restore(target, state);
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state);
    H.putParcelable(state, "introPagePayload", target. introPagePayload)
    H.putInt(state, "pagesCount", target. pagesCount)
    H.putInt(state, "position", target. position)
  }

  companion object {
    /**
     * The map is empty, so none of these fields uses a custom bundler.
     */
    private val BUNDLERS = HashMap<String, Bundler<*>>()
    private val H = Injector.Helper(
            "nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter\$\$Icepick.", BUNDLERS)
  }
}
