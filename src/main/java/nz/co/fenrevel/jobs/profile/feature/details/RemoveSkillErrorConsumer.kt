/*
 * Undoes a skill removal when deleting the skill fails: it logs the error, adds the skill back to
 * the profile, redraws the skills section and shows a generic error.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobSkill
import timber.log.Timber

class RemoveSkillErrorConsumer(
    private val updatedProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter,
    private val skill: JobSkill
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Error deleting profile skill")
        // If the profile has no skills list, updatedSkills stays null and the skill is not put
        // back; otherwise it is appended at the end.
        val updatedSkills = updatedProfile.skills?.toMutableList()?.apply {
            add(skill)
        }
        val updatedJobProfile = updatedProfile.copy(skills = updatedSkills)
        presenter.profile = updatedJobProfile
        presenter.view?.updateProfileDetails(updatedJobProfile, ProfileDetailsPresenter.SECTION_SKILLS)
        presenter.view?.showUnableToDeleteSkillGenericError()
    }

}
