/*
 * Saves and restores the presenter's profile field in an Android Bundle through Icepick under the
 * key "profile", alongside whatever the parent injector handles.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import nz.co.fenrevel.wrapper.model.JobProfile
import java.util.HashMap

class `ProfileDetailsPresenter$$Icepick`<T : ProfileDetailsPresenter> : Injector.Object<T>() {

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // With no saved state, the current profile is kept and the parent restore is skipped too.
        if (state == null) {
            return
        }
        // The profile is restored before the parent's restore runs, while save lets the parent
        // write first.
        target.profile = H.getParcelable(state, "profile") as JobProfile?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putParcelable(state, "profile", target.profile)
    }
}
