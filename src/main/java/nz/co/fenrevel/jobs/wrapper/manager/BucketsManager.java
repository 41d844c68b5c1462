/*
 * Wraps the watchlist and discard-bucket endpoints as RxJava Observables, each resubscribed up to
 * getDefaultRetryCount times on error. Paged requests build their query with pageQuery.
 * retrieveAllWatchlist and retrieveAllDiscarded ask for page 1 with 500 rows and write the
 * returned listings into watchlistModel or discardedModel, which the getters hand out as the same
 * shared instances. Some methods unwrap the Retrofit Response and turn failures into an empty
 * completion. addToWatchlist, addToDiscard, removeFromDiscard and retrieveDiscarded pass the raw
 * Response on, so callers check its status themselves.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import nz.co.fenrevel.jobs.data.bucket.DiscardModel;
import nz.co.fenrevel.jobs.data.bucket.WatchlistModel;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.AddBucketItemRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import retrofit2.Response;

/**
 * The member's watchlist and discarded ("dismissed") jobs: the calls to the backend, and the local
 * models of listing ids that the screens read. Whole-bucket fetches refresh the local models.
 */
public class BucketsManager extends ApiManager {

    private static final String WATCHLIST_FILTER = "All";
    private static final String DISCARD_BUCKET = "DismissedJobs";
    /**
     * Only the first page is requested by the fetch-all methods, so at most 500 items are read
     * into a model.
     */
    private static final int ALL_ITEMS_PAGE_SIZE = 500;

    private final FenreVelWrapper wrapper;

    /**
     * Readers get these same instances, so an update from a fetch-all method reaches them without
     * another request.
     */
    private final WatchlistModel watchlistModel = new WatchlistModel();
    private final DiscardModel discardedModel = new DiscardModel();

    public BucketsManager(FenreVelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public WatchlistModel getWatchlistModel() {
        return watchlistModel;
    }

    public DiscardModel getDiscardedModel() {
        return discardedModel;
    }

    /**
     * One page of the watchlist. A failed response completes without emitting.
     */
    public Observable<SearchResponse> retrieveWatchlist(int page, int rows) {
        // retry sits after flatMap, so it resubscribes only on errors from the call itself. A
        // non-success HTTP code becomes an empty completion and is not retried.
        return wrapper.getMyFenreVelApi().retrieveWatchlistRx(WATCHLIST_FILTER, pageQuery(page, rows))
                .flatMap(response -> response.isSuccessful() && response.body() != null
                        ? Observable.just(response.body())
                        : Observable.<SearchResponse>empty())
                .retry(getDefaultRetryCount());
    }

    /**
     * The whole watchlist; its listing ids replace the local watchlist model.
     */
    public Observable<SearchResponse> retrieveAllWatchlist() {
        return retrieveWatchlist(1, ALL_ITEMS_PAGE_SIZE)
                .doOnNext(searchResponse -> {
                    // A response with null listings leaves the model as it was rather than
                    // clearing it.
                    if (searchResponse.getListings() != null) {
                        watchlistModel.setItems(searchResponse.getListings());
                    }
                });
    }

    public Observable<Response<GenericResponse>> addToWatchlist(String listingId) {
        // The raw Response is emitted, so HTTP failures reach the caller as responses. The local
        // watchlist model is not changed here.
        return wrapper.getMyFenreVelApi().addToWatchlistRx(listingId)
                .retry(getDefaultRetryCount());
    }

    /**
     * Emits the body of a successful response; a failed one completes without emitting.
     */
    public Observable<GenericResponse> removeFromWatchlist(String listingId) {
        return wrapper.getMyFenreVelApi().removeFromWatchlistRx(listingId)
                .flatMap(response -> response.isSuccessful() && response.body() != null
                        ? Observable.just(response.body())
                        : Observable.<GenericResponse>empty())
                .retry(getDefaultRetryCount());
    }

    public Observable<Response<SearchResponse>> retrieveDiscarded(int page, int rows) {
        return wrapper.getBucketsApi().retrieveBucketItemsRx(DISCARD_BUCKET, pageQuery(page, rows))
                .retry(getDefaultRetryCount());
    }

    /**
     * All discarded jobs; their listing ids replace the local discard model.
     */
    public Observable<SearchResponse> retrieveAllDiscarded() {
        // Unlike retrieveDiscarded, this unwraps the Response first, so only a successful body can
        // reach the model.
        return retrieveDiscarded(1, ALL_ITEMS_PAGE_SIZE)
                .flatMap(response -> response.isSuccessful() && response.body() != null
                        ? Observable.just(response.body())
                        : Observable.<SearchResponse>empty())
                .doOnNext(searchResponse -> {
                    if (searchResponse.getListings() != null) {
                        discardedModel.setItems(searchResponse.getListings());
                    }
                });
    }

    public Observable<Response<GenericResponse>> addToDiscard(AddBucketItemRequest request) {
        return wrapper.getBucketsApi().addItemToBucketRx(DISCARD_BUCKET, request)
                .retry(getDefaultRetryCount());
    }

    public Observable<Response<GenericResponse>> removeFromDiscard(String listingId) {
        return wrapper.getBucketsApi().removeItemFromBucketRx(DISCARD_BUCKET, listingId)
                .retry(getDefaultRetryCount());
    }

    private static Map<String, Object> pageQuery(int page, int rows) {
        // A new map is built for each call. For example, page 1 and rows 500 give {page=1,
        // rows=500} as query parameters.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("rows", rows);
        return query;
    }
}
