/*
 * Saves and restores the two @State fields of UpdateSummaryPresenter in a Bundle, called by
 * Icepick.saveInstanceState and restoreInstanceState from that presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.JobProfileBasics

class `UpdateSummaryPresenter$$Icepick`<T : UpdateSummaryPresenter> : Injector.Object<T>() {
    private companion object {
        val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * Keys are prefixed with this class's qualified name, so they don't clash with other
         * entries in the same Bundle.
         */
        private val H = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putBoxedInt(state, "profileId", target.profileId)
        H.putParcelable(state, "profileBasics", target.profileBasics)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null Bundle, as on first creation, leaves the fields at their current values.
        if (state == null) {
            return
        }
        target.profileId = H.getBoxedInt(state, "profileId")
        target.profileBasics = H.getParcelable<JobProfileBasics>(state, "profileBasics")
        super.restore(target, state)
    }
}
