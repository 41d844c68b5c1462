package nz.co.fenrevel.jobs.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.bucket.BucketModel;
import nz.co.fenrevel.jobs.event.DiscardListingStateChangedEvent;
import nz.co.fenrevel.jobs.event.WatchlistListingStateChangedEvent;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.wrapper.model.request.AddBucketItemRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Updates the local watchlist and discard models at once, calls the backend, and posts EventBus
 * events so screens refresh. Moving a listing into one bucket takes it out of the other.
 */
@Deprecated
public class BucketsUtil {

    //region Public methods
    public static boolean removeFromWatchlist(@NonNull BucketsManager bucketsManager, final @NonNull ListingCompact listing) {
        return removeFromWatchlist(bucketsManager, listing.listingId());
    }

    public static boolean addToWatchlist(@NonNull BucketsManager bucketsManager, final @NonNull ListingCompact listing) {
        return addToWatchlist(bucketsManager, listing.listingId());
    }

    public static boolean addToWatchlist(@NonNull final BucketsManager bucketsManager, final String listingId) {
        // Checking if the item is in the discard bucket
        if (bucketsManager.getDiscardedModel().exists(listingId)) {
            // Removing its listing from the discarded model and adding into watchlist one
            final BucketModel watchlistModel = bucketsManager.getWatchlistModel();
            // Local models change before any network call, so the UI shows the move straight away.
            bucketsManager.getDiscardedModel().removeItem(listingId);
            watchlistModel.addItem(listingId);

            // The watchlist add is only sent after the discard removal succeeds, so the backend
            // never gets the add while the listing is still discarded.
            bucketsManager.removeFromDiscard(listingId)
                    .doOnNext(response -> {
                        // Successfully removed item from discard bucket
                        if (response.isSuccessful()) {
                            // Errors here are swallowed, and the local watchlist model keeps the
                            // listing either way.
                            bucketsManager.addToWatchlist(listingId)
                                    .onErrorResumeNext(Observable.empty())
                                    .subscribe();
                        }
                    }).doOnError(throwable -> {
                        // Rolling back: removing the item from the watchlist model
                        watchlistModel.removeItem(listingId);
                        bucketsManager.getDiscardedModel().addItem(listingId);
                        // When the discard removal fails, the watchlist model is rolled back and
                        // the listing is announced as discarded again.
                        EventBus.getDefault().post(new DiscardListingStateChangedEvent(listingId, true));
            }).onErrorResumeNext(Observable.empty())
                    .subscribe();

            // These events go out right away, before any backend response arrives.
            EventBus.getDefault().post(new DiscardListingStateChangedEvent(listingId, false));
            EventBus.getDefault().post(new WatchlistListingStateChangedEvent(listingId, true));
        } else {
            // Optimistically adding the item into the watchlist bucket
            bucketsManager.getWatchlistModel().addItem(listingId);

            // Adding listing into watched ones
            bucketsManager.addToWatchlist(listingId)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe();

            EventBus.getDefault().post(new WatchlistListingStateChangedEvent(listingId, true));
        }
        // Always returns true, as the listing is now watched locally.
        return true;
    }

    public static boolean removeFromDiscard(@NonNull BucketsManager bucketsManager, final @NonNull ListingCompact listing) {
        return removeFromDiscard(bucketsManager, listing.listingId());
    }

    public static boolean addToDiscard(@NonNull final BucketsManager bucketsManager, final @NonNull ListingCompact listing) {
        final String listingId = listing.listingId();

        // Checking if the item is already in the watchlist bucket
        if (bucketsManager.getWatchlistModel().exists(listingId)) {
            // Removing listing from the watchlist model
            final BucketModel watchlistModel = bucketsManager.getWatchlistModel();
            // Adding its ID into the discardedModel
            final BucketModel discardModel = bucketsManager.getDiscardedModel();

            // Same order as addToWatchlist: local models first, then the backend removal, then the
            // add.
            watchlistModel.removeItem(listingId);
            discardModel.addItem(listingId);

            // Removing the listing in the watchlist bucket on the backend side
            bucketsManager.removeFromWatchlist(listingId)
                    .doOnNext(response -> {
                        // Successfully removed item from watchlist bucket
                        if (response.isSuccess()) {
                            // The discard add is only sent once the watchlist removal reports
                            // success.
                            bucketsManager.addToDiscard(new AddBucketItemRequest(listingId))
                                    .onErrorResumeNext(Observable.empty())
                                    .subscribe();
                        }
                    }).doOnError(throwable -> {
                discardModel.removeItem(listingId);
                watchlistModel.addItem(listingId);
                // On failure the listing is announced as watched again.
                EventBus.getDefault().post(new WatchlistListingStateChangedEvent(listingId, true));
            }).onErrorResumeNext(Observable.empty())
                    .subscribe();

            EventBus.getDefault().post(new WatchlistListingStateChangedEvent(listingId, false));
            EventBus.getDefault().post(new DiscardListingStateChangedEvent(listingId, true));
        } else {
            // Not in the watchlist, so this is a plain discard.
            addToDiscard(bucketsManager, listingId);
        }
        return true;
    }
    //endregion

    //region Helper methods
    private static boolean removeFromWatchlist(@NonNull BucketsManager bucketsManager, final String listingId) {
        final BucketModel watchlistModel = bucketsManager.getWatchlistModel();
        // Removing preemptively the item from the model to give a quick UX to the user
        watchlistModel.removeItem(listingId);

        // Backend errors are swallowed with no rollback, so the local model stays changed even if
        // the call fails.
        bucketsManager.removeFromWatchlist(listingId)
                .onErrorResumeNext(Observable.empty())
                .subscribe();

        EventBus.getDefault().post(new WatchlistListingStateChangedEvent(listingId, false));
        // Always returns false, matching the listing no longer being watched.
        return false;
    }

    private static boolean addToDiscard(@NonNull final BucketsManager bucketsManager, final String listingId) {
        final BucketModel discardedModel = bucketsManager.getDiscardedModel();

        // Preemptively adding the item to the model to give a quick UX to the user
        discardedModel.addItem(listingId);

        // Errors are swallowed, and the listing stays in the local discard model.
        bucketsManager.addToDiscard(new AddBucketItemRequest(listingId))
                .onErrorResumeNext(Observable.empty())
                .subscribe();

        EventBus.getDefault().post(new DiscardListingStateChangedEvent(listingId, true));
        return true;
    }

    private static boolean removeFromDiscard(@NonNull BucketsManager bucketsManager, final String listingId) {
        final BucketModel discardedModel = bucketsManager.getDiscardedModel();
        // Preemptively removing the listing from the discarded bucket
        discardedModel.removeItem(listingId);

        // Errors are swallowed, and the listing stays out of the local discard model.
        bucketsManager.removeFromDiscard(listingId)
                .onErrorResumeNext(Observable.empty())
                .subscribe();

        EventBus.getDefault().post(new DiscardListingStateChangedEvent(listingId, false));
        return false;
    }
    //endregion

}
