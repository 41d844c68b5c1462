/*
 * Copies the presenter's profileBasics and profileId into a Bundle and back, keyed by the field
 * names, so the keys in save and restore must match; the parent injector is called first on save
 * and last on restore.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import java.util.HashMap

// Icepick looks this injector up by class name to save and restore the presenter's @State fields
open class `UpdatePersonalDetailsPresenter$$Icepick`<T : UpdatePersonalDetailsPresenter> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means nothing was saved, so the fields keep their current values.
        if (state == null) {
            return
        }
        target.profileBasics = H.getParcelable<JobProfileBasics>(state, "profileBasics")
        target.profileId = H.getBoxedInt(state, "profileId")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "profileBasics", target.profileBasics)
        H.putBoxedInt(state, "profileId", target.profileId)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter\$\$Icepick.", BUNDLERS)
    }
}
