/*
 * Copies the presenter's workPreference and profileId fields into a Bundle and reads them back
 * under fixed keys, and leaves any inherited state to the parent injector. Restoring from a null
 * bundle does nothing.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import nz.co.fenrevel.wrapper.model.WorkPreference

// This class is generated. Do not modify!
open class `UpdateWorkPreferencesPresenter$$Icepick`<T : UpdateWorkPreferencesPresenter> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        target.workPreference = H.getParcelable(state, "workPreference") as WorkPreference?
        target.profileId = H.getBoxedInt(state, "profileId")
        super.restore(target, state)
    }

    /**
     * Parent state is written before this class's two fields, while restore reads its own fields
     * first and then delegates to the parent.
     */
    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putParcelable(state, "workPreference", target.workPreference)
        H.putBoxedInt(state, "profileId", target.profileId)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H: Injector.Helper = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter\$\$Icepick.", BUNDLERS)
    }
}
