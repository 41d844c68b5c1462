/*
 * Copies the presenter's profileId and workExperience into a Bundle and back under their field
 * names, through one Helper shared by all instances. save stores the superclass state first,
 * restore reads these fields before calling super, and a null source Bundle makes restore do
 * nothing.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap
import nz.co.fenrevel.wrapper.model.WorkExperience

// Icepick locates this injector by the "$$Icepick" class name suffix
open class `UpdateExperiencePresenter$$Icepick`<T : UpdateExperiencePresenter?> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("${UpdateExperiencePresenter::class.java.name}\$\$Icepick.", BUNDLERS)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(target: T, source: Bundle?) {
        if (source == null) {
            return
        }
        // profileId is stored boxed, so a null id round-trips as null.
        target!!.profileId = H.getBoxedInt(source, "profileId")
        target.workExperience = H.getParcelable<WorkExperience>(source, "workExperience")
        super.restore(target, source)
    }

    override fun save(target: T, bundle: Bundle?) {
        super.save(target, bundle)
        H.putBoxedInt(bundle, "profileId", target!!.profileId)
        H.putParcelable(bundle, "workExperience", target.workExperience)
    }
}
