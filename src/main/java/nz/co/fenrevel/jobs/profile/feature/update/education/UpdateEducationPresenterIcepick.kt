/*
 * Copies the presenter's two saved fields, profileId and education, to and from a Bundle under
 * keys made from their field names and this class's name. restore does nothing for a null Bundle,
 * and both methods need a non-null presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import nz.co.fenrevel.wrapper.model.Education

// Icepick finds this injector by the "$$Icepick" class name suffix
class `UpdateEducationPresenter$$Icepick`<T : UpdateEducationPresenter> : Injector.Object<T>() {

    override fun restore(presenter: T?, state: Bundle?) {
        if (state == null) return
        presenter!!.profileId = H.getBoxedInt(state, "profileId")
        presenter!!.education = H.getParcelable(state, "education") as Education?
        super.restore(presenter, state)
    }

    /**
     * save writes the parent's state before these fields, while restore reads these fields first
     * and calls the parent afterwards.
     */
    override fun save(presenter: T?, state: Bundle?) {
        super.save(presenter, state)
        H.putBoxedInt(state, "profileId", presenter!!.profileId)
        H.putParcelable(state, "education", presenter!!.education)
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val H =
            Injector.Helper("nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter\$\$Icepick.", BUNDLERS)
    }
}
