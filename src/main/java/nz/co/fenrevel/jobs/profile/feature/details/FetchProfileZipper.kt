/*
 * Combines the profile response and the call-to-action list response into one Pair, profile first,
 * so both reach a single handler together; no status check is made here.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.BiFunction
import kotlin.Pair
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.JobProfile
import retrofit2.Response

object FetchProfileZipper: BiFunction<Response<JobProfile>, Response<List<CallToActionDetails>>, Pair<Response<JobProfile>, Response<List<CallToActionDetails>>>> {

    override fun apply(
        profile: Response<JobProfile>,
        callToActions: Response<List<CallToActionDetails>>
    ): Pair<Response<JobProfile>, Response<List<CallToActionDetails>>> {
        return Pair(profile, callToActions)
    }
}
