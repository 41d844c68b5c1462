/*
 * Chains a properties update into a call-to-action fetch by ignoring the properties response and
 * returning the presenter's profileManager request for the original profile's call-to-actions.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileProperties
import retrofit2.Response

class UpdateCallToActionRetrieveFunction(
    private val originalProfile: JobProfile,
    private val presenter: ProfileDetailsPresenter
) : Function<Response<JobProfileProperties>, ObservableSource<out Response<List<CallToActionDetails>>>> {

    override fun apply(t: Response<JobProfileProperties>): ObservableSource<out Response<List<CallToActionDetails>>>? {
        // The status of the incoming response is not checked before the fetch is issued.
        return presenter.profileManager.retrieveProfileCallToActions(originalProfile.profileId)
    }
}
