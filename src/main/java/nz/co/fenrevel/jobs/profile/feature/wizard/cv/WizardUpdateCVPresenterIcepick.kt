/*
 * Copies the presenter's three saved fields into and out of a Bundle, under keys built from this
 * class name plus the field name. restore does nothing when there is no bundle. Both directions
 * also run the base injector's own handling.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobResource

// Icepick finds this injector by the "$$Icepick" suffix on the presenter's class name.
class `WizardUpdateCVPresenter$$Icepick`<T : WizardUpdateCVPresenter>() : Injector.Object<T>() {
    companion object {
        private val BUNDLERS =
            HashMap<String, Bundler<*>>()
        /**
         * Save and restore use the same prefix, so each key written by save is the key read back
         * by restore.
         */
        private val H = Injector.Helper(
            "nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter\$\$Icepick.",
            BUNDLERS
        )
    }

    public override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.cvDocument =
            H.getParcelable(state, "cvDocument")
        // Boxed ints keep a missing profile id as null instead of turning it into zero.
        target.profileId =
            H.getBoxedInt(state, "profileId")
        target.cvJobResource =
            H.getParcelable(state, "cvJobResource")
        super.restore(target, state)
    }

    public override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "cvDocument", target.cvDocument)
        H.putBoxedInt(state, "profileId", target.profileId)
        H.putParcelable(state, "cvJobResource", target.cvJobResource)
    }
}
