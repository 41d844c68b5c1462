/*
 * Stores on the presenter a copy of the profile with its properties replaced by the response body;
 * the status is not checked, and a null body leaves properties null.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import retrofit2.Response

class UpdateCallToActionProgressConsumer(
    private val originalProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter
) : Consumer<Response<JobProfileProperties>> {

    override fun accept(t: Response<JobProfileProperties>) {
        val updatedJobProfile = originalProfile.copy(properties = t.body())
        presenter.profile = updatedJobProfile
    }
}
