/*
 * Loads the user's watchlist page by page through BucketsManager and keeps the list, the total
 * count and the view in step as listings are discarded and restored. Each fetch subscribes on the
 * io scheduler and delivers results on the Android main thread. A page-one response resets state
 * and takes the total from the response. Discarding lowers the count, asks the view for an undo
 * prompt and reports the item as updated with hiding on. Undo calls undiscardListing and
 * watchlistListing, then inserts the listing back and raises the count. Only the latest fetch
 * subscription is kept, and cancelCurrentSearch disposes it.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.response.SearchResponse;

import timber.log.Timber;

public class WatchlistPresenter extends BaseBucketsPresenter<WatchlistPresenter.WatchlistView> {

    /**
     * Holds only the most recent fetch. Being transient, it is left out of default Java
     * serialization of the presenter.
     */
    private transient Disposable subscription;

    public WatchlistPresenter(
            SharedPreferences sharedPreferences,
            ObjectMapper objectMapper,
            FenreVelWrapper wrapper,
            Session session,
            BucketsManager bucketsManager,
            NetworkManager networkManager,
            MyJobsManager myJobsManager,
            AuthManager authManager) {
        super(
                sharedPreferences,
                objectMapper,
                wrapper,
                session,
                bucketsManager,
                networkManager,
                myJobsManager,
                authManager);
    }

    @Override
    public void refreshList() {
        // Closes any undo prompt first, so an undo from the old list can't act on the list that is
        // about to reload.
        getView().dismissAnyPendingDiscardListingPrompts();
        super.refreshList();
    }

    @Override
    public void fetchNextPage() {
        Timber.i("Fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);
        // Marked before subscribing; cancelCurrentSearch resets it to false.
        isFetching = true;
        addSubscription(bucketsManager.retrieveWatchlist(nextPageIndex, resultsPerPage));
    }

    @Override
    public void toggleDiscard(int position, ListingCompact listing) {
        // A listing already on discard is restored in place with hiding off. Otherwise it is
        // discarded and goes through the same removal and undo prompt as onDiscardListing in the
        // fragment.
        if (listing.isOnDiscard()) {
            undiscardListing(position, listing);
            getView().onListingUpdated(position, false);
        } else {
            discardListing(position, listing);
            removeAndPromptDiscardedListing(position);
        }
    }

    @Override
    public boolean shouldHideDiscardedListings() {
        // The watchlist has its own logic to show prompt for undoing the discard
        // Instead of simply removing the item like the list does. Hence this logic needs to
        // remain in the Presenter
        return true;
    }

    public void undoDiscardListing(int position, ListingCompact listing) {
        // Order: undiscard, watchlist, then re-insert at the captured position and raise the
        // count.
        undiscardListing(position, listing);
        watchlistListing(position, listing);
        addDiscardedListingBack(position, listing);
    }

    public void removeAndPromptDiscardedListing(int position) {
        // A negative position, such as a not-found index, is logged and ignored, so no count is
        // lowered for an item that isn't there.
        if (position < 0) {
            Timber.w("Listing does not exist");
            return;
        }

        // Always true in this class, but the check stays so that a subclass returning false skips
        // the count change and the prompt and only gets the update. Example: with 10 listings, a
        // discard shows 9 and prompts for undo.
        if (shouldHideDiscardedListings()) {
            totalItemsCount--;
            getView().updateTotalNumberOfListingsCount(false, totalItemsCount);
            getView().promptDiscardListing(position);
        }

        // Passing true asks the view to hide the item. showEmptyStateOrContent can then switch to
        // the empty state once the last listing is gone.
        getView().onListingUpdated(position, shouldHideDiscardedListings());
        showEmptyStateOrContent();
    }

    private void addDiscardedListingBack(int position, ListingCompact listing) {
        getView().onListingAdded(position, listing);
        // Example: discarding one of 5 listings leaves the total at 4, and undo brings it back to
        // 5.
        totalItemsCount++;
        getView().updateTotalNumberOfListingsCount(false, totalItemsCount);

        showEmptyStateOrContent();
    }

    @Override
    protected void cancelCurrentSearch() {
        // Disposing is skipped when nothing has been fetched or the stream has already ended;
        // isFetching is reset either way.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        isFetching = false;
    }

    /**
     * Add a {@link Disposable} subscription for retrieving a page of the user's watchlist
     *
     * @param searchResponseObservable The search results as an {@link Observable} of {@link SearchResponse}.
     */
    private void addSubscription(final Observable<SearchResponse> searchResponseObservable) {
        // Replaces the stored subscription with this one, so cancelCurrentSearch targets the
        // newest fetch.
        subscription = searchResponseObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        searchResponse -> {
                            // The view may have been detached while the request ran; in that case
                            // the response is dropped.
                            if (getView() == null) return;
                            // Page 1 means a fresh load: reset() runs before the total is taken
                            // from the response, and later pages keep the existing total.
                            if (searchResponse.getPage() == 1) {
                                reset();
                                totalItemsCount = searchResponse.getTotalCount();
                            }
                            // Example: if nextPageIndex was 3, previousPageIndex becomes 3 and the
                            // next fetch asks for page 4.
                            previousPageIndex = nextPageIndex;
                            nextPageIndex++;

                            updateTotalNumberOfListingsCount();

                            List<ListingCompact> listingCompacts = ListingCompact.createFrom(searchResponse.getListings());

                            // Appended to the presenter's own list and sent to the view together
                            // with the current total.
                            listings.addAll(listingCompacts);
                            getView().addListings(listingCompacts, totalItemsCount);
                        },
                        e -> {
                            // An error has occurred retrieving items
                            Timber.w(e, "Error retrieving items from watchlist");
                            // Errors go to the base-class error handler, and completion below goes
                            // to the base-class success handler.
                            onSearchCompletedWithError(e);
                        },
                        () -> {
                            // Complete
                            Timber.i("Completed");
                            onSearchSuccessfullyCompleted();
                        });
    }

    /**
     * The view has to provide both the navigation and search-results callbacks and the
     * discard-prompt callbacks used above.
     */
    interface WatchlistView extends
            BaseNavigationSearchResultsView,
            BaseDiscardListingPromptView {
    }
}
