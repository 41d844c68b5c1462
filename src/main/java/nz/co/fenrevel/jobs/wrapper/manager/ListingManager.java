/*
 * Wraps the listing API calls as RxJava observables for the jobs app. loadListingDetails fetches a
 * full listing and, as a side effect, brings the local watchlist bucket in line with the server's
 * watch flag. It then maps the result to a ListingCompact and keeps the HTTP status of failed
 * replies. The two apply-tracking calls log failures and end quietly instead of erroring. The
 * complaint calls only add RxUtil's schedulers.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import io.reactivex.Observable;

import java.util.List;

import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.bucket.BucketModel;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.ComplaintSubject;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest;
import nz.co.fenrevel.wrapper.model.request.MarkJobAsAppliedRequest;
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import retrofit2.Response;

import timber.log.Timber;

public class ListingManager extends ApiManager {

    private final FenreVelWrapper wrapper;
    private final BucketsManager bucketsManager;

    public ListingManager(FenreVelWrapper wrapper, BucketsManager bucketsManager) {
        this.wrapper = wrapper;
        this.bucketsManager = bucketsManager;
    }

    /**
     * The three false flags and the null are passed to the API unchanged. A failed reply is not
     * thrown: it comes back downstream as a non-successful Response.
     */
    public Observable<Response<ListingCompact>> loadListingDetails(String listingId) {
        return wrapper.getListingApi()
                .listingRx(listingId, false, false, false, null)
                .compose(RxUtil.<Response<Listing>>applySchedulers())
                .doOnNext(listingResponse -> {
                    // A failed reply carries no usable body, so the watchlist sync is skipped; the
                    // map step below still turns it into an error Response.
                    if (!listingResponse.isSuccessful()) {
                        return;
                    }

                    Listing listing = listingResponse.body();
                    // The bucket is touched only when it disagrees with the server. For example,
                    // if the server says the listing is watched but the bucket lacks its id, the
                    // id is added; when both already agree, nothing changes.
                    BucketModel watchList = bucketsManager.getWatchlistModel();

                    // sync the local watchlist with the watch state
                    // of the listing
                    if (listing.isOnWatchList() && !watchList.exists(listing.getListingId())) {
                        watchList.addItem(listing.getListingId());
                    } else if (!listing.isOnWatchList() && watchList.exists(listing.getListingId())) {
                        watchList.removeItem(listing.getListingId());
                    }
                })
                .map(response -> {
                    if (!response.isSuccessful()) {
                        // Rebuilds the error with the same code and error body so it matches the
                        // new ListingCompact response type; subscribers see a non-successful
                        // Response rather than an onError.
                        return Response.error(response.code(), response.errorBody());
                    }
                    return Response.success(ListingCompact.createFrom(response.body(), false));
                });
    }

    public Observable<Response<GenericResponse>> trackApplyForAJob(String listingId, TrackApplyForAJobRequest trackApplyForAJobRequest) {
        // A failure is logged, then replaced by an empty observable, so the subscriber gets
        // completion with no item instead of an error.
        return wrapper.getListingApi().trackApplyForAJobRx(listingId, trackApplyForAJobRequest)
                .doOnError(error -> Timber.e(error, "Error tracking apply for a job"))
                .onErrorResumeNext(Observable.empty())
                .retry(getDefaultRetryCount());
    }

    public Observable<Response<GenericResponse>> markJobAsApplied(String listingId, MarkJobAsAppliedRequest markJobAsAppliedRequest) {
        // Follows the same log-then-complete-empty pattern as trackApplyForAJob.
        return wrapper.getListingApi().markJobAsAppliedRx(listingId, markJobAsAppliedRequest)
                .doOnError(error -> Timber.e(error, "Error while marking the job as applied"))
                .onErrorResumeNext(Observable.empty())
                .retry(getDefaultRetryCount());
    }

    public Observable<Response<List<ComplaintSubject>>> retrieveComplaintSubject() {
        // Neither complaint call adds retry or error handling, so network failures reach the
        // subscriber as onError.
        return wrapper.getListingApi().retrieveComplaintSubjectsRx()
                .compose(RxUtil.<Response<List<ComplaintSubject>>>applySchedulers());
    }

    public Observable<Response<GenericResponse>> sendComplaint(String listingId, ComplaintRequest complaintRequest) {
        return wrapper.getListingApi().sendComplaintRx(listingId, complaintRequest)
                .compose(RxUtil.<Response<GenericResponse>>applySchedulers());
    }
}
