/*
 * Saves and restores JobApplicationPresenter's shouldHideLoadingBlocking flag in a Bundle for
 * Icepick, under a key equal to the field name. It also chains to the parent injector for any
 * further state.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

// Generated code from Icepick. Do not modify!
// Icepick resolves this class by name, so it keeps the "$$Icepick" suffix.
open class `JobApplicationPresenter$$Icepick`<T : JobApplicationPresenter> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        // A null bundle leaves the field unchanged and skips the parent restore.
        if (state == null) {
            return
        }
        target.shouldHideLoadingBlocking = H.getBoolean(state, "shouldHideLoadingBlocking")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        // The key must match the one that restore reads.
        H.putBoolean(state, "shouldHideLoadingBlocking", target.shouldHideLoadingBlocking)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper(
            "nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter\$\$Icepick.",
            BUNDLERS
        )
    }
}
