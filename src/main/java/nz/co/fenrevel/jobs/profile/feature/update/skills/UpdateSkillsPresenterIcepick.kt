/*
 * Saves and restores UpdateSkillsPresenter's profileId in a Bundle for Icepick, which finds this
 * class by its name.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

/**
 * State injector that Icepick finds through its class name.
 */
class `UpdateSkillsPresenter$$Icepick`<T : UpdateSkillsPresenter> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle leaves profileId as it is.
        if (state == null) return
        // Read back as a boxed Int through the helper, matching the put in save.
        target.profileId = H.getBoxedInt(state, "profileId")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putBoxedInt(state, "profileId", target.profileId)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter\$\$Icepick.", BUNDLERS)
    }
}
