/*
 * Applies a successful add-CV response by storing a profile copy that holds the new CV and
 * refreshing the documents section. It then completes and removes the ADD_CV call-to-action,
 * updates the progress, and finally hides the blocking loader.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Consumer
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.response.AddJobResourceResponse
import retrofit2.HttpException
import retrofit2.Response

class OnAddCvConsumer(
    private val originalProfile: JobProfile,
    private val cvJobResource: JobResource,
    private val presenter: ProfileDetailsPresenter
) : Consumer<Response<AddJobResourceResponse>> {

    override fun accept(t: Response<AddJobResourceResponse>) {
        val resourceAddedResponse = t.body()
        // Both the HTTP status and the body's isSuccess flag must pass; a null body or a false
        // flag throws, so none of the state changes below happen.
        if (!t.isSuccessful || resourceAddedResponse?.isSuccess != true) {
            throw HttpException(t)
        }
        // Any resources already on the original profile are replaced rather than appended to, and
        // the CV takes the server-assigned resourceId.
        val updatedJobProfile = originalProfile.copy(
            resources = listOf(
                cvJobResource.copy(resourceId = resourceAddedResponse.resourceId)
            )
        )
        presenter.profile = updatedJobProfile
        presenter.view?.updateProfileDetails(updatedJobProfile, ProfileDetailsPresenter.SECTION_DOCUMENTS)

        presenter.completeCallToAction(CallToActionType.ADD_CV)
        presenter.callToActions = presenter.callToActions.filterNot { item -> item.callToActionType == CallToActionType.ADD_CV }
        presenter.view?.updateCallToActions(updatedJobProfile, presenter.callToActions)
        presenter.updateCallToActionCompletionProgress()
        presenter.view?.hideLoadingBlocking()
    }
}
