/*
 * Turns the profile-summary list response into whether at least one profile exists, and throws
 * HttpException on a non-2xx status so the error path runs instead.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Function
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import retrofit2.HttpException
import retrofit2.Response

object ContinueOrCreateProfileFilter : Function<Response<List<JobProfileSummary>>, Boolean> {
    override fun apply(t: Response<List<JobProfileSummary>>): Boolean {
        if (!t.isSuccessful) {
            throw HttpException(t)
        }
        // A null body counts as false, the same as an empty list.
        return t.body()?.isNotEmpty() == true
    }
}
