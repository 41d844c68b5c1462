package nz.co.fenrevel.jobs.wrapper.manager

import android.content.SharedPreferences

import io.reactivex.Observable

import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.helper.SharedPreferencesHelper
import nz.co.fenrevel.jobs.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response

class MyJobsManager(
    private var wrapper: FenreVelWrapper,
    private var sharedPreferences: SharedPreferences
) : ApiManager() {

    // Whether the applied jobs have been updated locally (this is used to
    // determine if a network request is required for updating the count)
    private var hasAppliedJobsUpdated = false

    /**
     * Retrieves list of applied jobs for listing compact.
     *
     * @param pageNumber        The page number to work from.
     * @param resultsPerPage    The number of results per page.
     * @return An observable of the returned list for compact listings.
     */
    fun retrieveAppliedJobs(
        pageNumber: Int,
        resultsPerPage: Int
    ): Observable<Response<SearchResponse>> {
        // doOnNext sits before retry, so the stored count is written on each response, while
        // unsuccessful ones are skipped by saveCountOfAppliedJobs.
        return wrapper.listingApi.retrieveAppliedJobsRx(pageNumber, resultsPerPage)
            .compose(RxUtil.applySchedulers())
            .doOnNext { saveCountOfAppliedJobs(it) } // Side-effect that syncs the stored applied job count
            .retry(defaultRetryCount)
    }

    /**
     * Retrieves the count of applied jobs for the current user, from the network when forced or when
     * the applied jobs have been updated, otherwise from the stored count.
     */
    fun retrieveAppliedJobsForCount(forceLoad: Boolean): Observable<Int> {
        // Defaults to 0 when nothing was saved; also returned when the network response has no
        // body.
        val noOfAppliedJobsLocal = SharedPreferencesHelper.getInt(sharedPreferences, "applied_jobs", 0)
        // After onAppliedJobsUpdated, the network is read until a response with a body clears the
        // flag.
        return if (forceLoad || hasAppliedJobsUpdated) {
            // One result on page 1 suffices, since only totalCount is read. retrieveAppliedJobs
            // already retries twice, so this outer retry allows up to 3 × 3 = 9 requests.
            retrieveAppliedJobs(1, 1)
                .flatMap { response -> transform(response, noOfAppliedJobsLocal) }
                .retry(defaultRetryCount)
        } else {
            Observable.just(noOfAppliedJobsLocal)
        }
    }

    private fun transform(response: Response<SearchResponse>, noOfAppliedJobsLocal: Int): Observable<Int> {
        val searchResponse = response.body()
        if (searchResponse != null) {
            // Cleared only when a body arrives; a null body keeps the flag so the next call
            // fetches again.
            hasAppliedJobsUpdated = false
            return Observable.just(searchResponse.totalCount)
        } else {
            return Observable.just(noOfAppliedJobsLocal)
        }
    }

    /**
     * Updates the count of the number of applied jobs to a preference store.
     */
    private fun saveCountOfAppliedJobs(response: Response<SearchResponse>) {
        if (response.isSuccessful) {
            val searchResponse = response.body()
            if (searchResponse != null) {
                SharedPreferencesHelper.setInt(
                    sharedPreferences,
                    "applied_jobs",
                    searchResponse.totalCount
                )
            }
        }
    }

    /**
     * Notify the manager that the applied jobs status for a listing has been updated.
     */
    fun onAppliedJobsUpdated(listing: ListingCompact) {
        if (listing.hasAppliedForJob()) {
            // Only listings the user has applied for force the next count request.
            hasAppliedJobsUpdated = true;
        }
    }
}
