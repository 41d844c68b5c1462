/*
 * Reverts a failed profile visibility change: logs the error, puts the original profile back on
 * the presenter, redraws the personal-details section and tells the view the privacy update
 * failed.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import timber.log.Timber

class UpdateProfileVisibilityErrorConsumer(
    private val originalProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Error updating profile visibility")
        presenter.profile = originalProfile
        presenter.view?.updateProfileDetails(originalProfile, ProfileDetailsPresenter.SECTION_PERSONAL_DETAILS)
        presenter.view?.showPrivacyUpdatedFailed()
    }
}
