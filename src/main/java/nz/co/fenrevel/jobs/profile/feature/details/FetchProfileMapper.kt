/*
 * Passes a successful profile-summary response through unchanged and throws HttpException for any
 * non-2xx status, so later steps only ever get successful responses.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import io.reactivex.functions.Function
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import retrofit2.HttpException
import retrofit2.Response

object FetchProfileMapper: Function<Response<List<JobProfileSummary>>, Response<List<JobProfileSummary>>> {

    override fun apply(t: Response<List<JobProfileSummary>>): Response<List<JobProfileSummary>> {
        if (t.isSuccessful) return t
        throw HttpException(t)
    }
}
