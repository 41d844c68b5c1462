/*
 * On a successful remove-CV response, clears the profile's resources, redraws the documents
 * section, stores the profile on the presenter and hides the blocking loader; a failure throws
 * HttpException before any change.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

class OnRemoveCvConsumer(
    private val originalProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter
) : Consumer<Response<GenericResponse>> {

    override fun accept(t: Response<GenericResponse>) {
        val response = t.body()
        if (!t.isSuccessful || response?.isSuccess != true) {
            throw HttpException(t)
        }
        // Setting resources to null drops every resource, not only the CV.
        val updatedJobProfile = originalProfile.copy(resources = null)
        presenter.view?.updateProfileDetails(updatedJobProfile, ProfileDetailsPresenter.SECTION_DOCUMENTS)
        presenter.profile = updatedJobProfile
        presenter.view?.hideLoadingBlocking()
    }
}
