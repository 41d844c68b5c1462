/*
 * Sends a job application for a listing through the wrapper's reactive listing API.
 */
package nz.co.fenrevel.jobs.apply.manager

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.Response

class ListingManager(private val wrapper: FenreVelWrapper) {

    fun applyForAJob(
        listingId: String,
        applicationRequest: JobApplicationRequest
    ): Observable<Response<GenericResponse>> {
        // Each API instance emitted by listingApiRx triggers one apply call. The result stays
        // wrapped in Retrofit's Response, so callers must check the status and body themselves.
        return wrapper.listingApiRx
            .flatMap { listingApi -> listingApi.applyForAJobRx(listingId, applicationRequest) }
    }
}
