/*
 * Acts on a true/false check of whether a profile exists: true loads the existing profile, and
 * false asks the presenter to create a new one.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileStatus

class ContinueOrCreateProfileConsumer(private val presenter: ProfileDetailsPresenter) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        if (t) {
            presenter.fetchProfile(true, { profile: JobProfile ->
                if (profile.properties?.status == JobProfileStatus.Inactive) {
                    presenter.view?.openWizard(profile)
                } else {
                    presenter.view?.showProfileDetails(profile, presenter.callToActions)
                }
            }, true)
        } else {
            presenter.createProfile()
        }
    }
}
