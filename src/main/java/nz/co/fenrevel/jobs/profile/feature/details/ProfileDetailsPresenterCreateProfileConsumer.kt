/*
 * After a create-profile request succeeds, reloads the profile from the presenter and opens the
 * wizard on it.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.response.JobProfileCreateResponse
import retrofit2.HttpException
import retrofit2.Response

class ProfileDetailsPresenterCreateProfileConsumer(private val presenter: ProfileDetailsPresenter) : Consumer<Response<JobProfileCreateResponse>> {

    override fun accept(t: Response<JobProfileCreateResponse>) {
        val body = t.body()
        // A non-2xx status, a null body or a false success flag throws HttpException, so no fetch
        // starts.
        if (t.isSuccessful && body != null && body.success) {
            presenter.fetchProfile(true, { profile: JobProfile ->
                presenter.view?.openWizard(profile)
            }, true)
        } else {
            throw HttpException(t)
        }
    }
}
