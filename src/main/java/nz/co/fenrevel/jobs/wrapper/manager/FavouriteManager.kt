/*
 * Wraps the favourites API calls for removing, updating, saving and listing saved job searches as
 * Observables of response bodies. Each call turns the raw response into its body or an error
 * through bodyOrError, then resubscribes up to defaultRetryCount (2) times while retryPredicate
 * allows it. A failing call therefore runs at most three times, but 401 and 503 HTTP errors reach
 * the subscriber after the first attempt. Remove, update and save also log each failed attempt.
 */
package nz.co.fenrevel.jobs.wrapper.manager

import io.reactivex.Observable

import java.util.HashMap

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.SearchType

import retrofit2.HttpException

import timber.log.Timber

class FavouriteManager(private val wrapper: FenreVelWrapper) : ApiManager() {

    /**
     * Predicate for whether to retry an error.
     * Only retry errors when the response is not an Http error, or the response is an Http error
     * that is neither a 401 nor a 503 response.
     */
    private val retryPredicate: (Throwable) -> Boolean = {
        it !is HttpException || (it.code() != 401 && it.code() != 503)
    }

    fun remove(favouriteId: Int, favouriteType: FavouriteType): Observable<FavouritesUpdateResponse> {
        // This is logged once, when the method is called, so a retry does not log the request
        // again.
        Timber.i("Requesting remove favourite, favouriteId :: %s", favouriteId)
        // doOnError comes before retry, so every failed attempt is logged, including those that
        // are then retried.
        return wrapper.favouriteApi
            .deleteRx(favouriteId, favouriteType)
            .bodyOrError()
            .doOnError { Timber.e(it, "Error removing favourite, favouriteId :: %s", favouriteId) }
            .retry(defaultRetryCount, retryPredicate)
    }

    fun update(
        favouriteId: Int,
        favouriteType: FavouriteType,
        emailFrequency: EmailFrequency
    ): Observable<FavouritesUpdateResponse> {
        Timber.i("Requesting update favourite, favouriteId :: %s", favouriteId)
        // This chain has the same order as remove: log each failure first, then retry under
        // retryPredicate.
        return wrapper.favouriteApi
            .updateRx(favouriteId, favouriteType, emailFrequency)
            .bodyOrError()
            .doOnError { Timber.e(it, "Error updating favourite, favouriteId :: %s", favouriteId) }
            .retry(defaultRetryCount, retryPredicate)
    }

    fun save(saveSearchRequest: SaveSearchRequest): Observable<FavouritesUpdateResponse> {
        Timber.i("Requesting save favourite")
        return wrapper.favouriteApi
            .saveSearchRx(saveSearchRequest)
            .bodyOrError()
            .doOnError { Timber.e(it, "Error saving favourite") }
            .retry(defaultRetryCount, retryPredicate)
    }

    /**
     * Retrieves a list of all favourite searches that have been saved.
     */
    fun retrieve(): Observable<FavouriteSearchesContainer> {
        Timber.i("Retrieve all saved favourites")

        val today = HashMap<String, Any>()

        // Unlike the other calls, this chain has no doOnError, so failed attempts are retried or
        // passed on without logging.
        return wrapper.favouriteApi.retrieveSearchesRx(SearchType.JOB.stringValue, today)
            .bodyOrError()
            .retry(defaultRetryCount, retryPredicate)
    }
}
