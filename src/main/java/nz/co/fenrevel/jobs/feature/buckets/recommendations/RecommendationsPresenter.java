/*
 * Loads recommended listings for the buckets screen and keeps the list, its total count and
 * pending discards in step with the view. fetchNextPage subscribes to RecommendationsManager. On
 * the first page, the subscriber resets state and takes the response size as the total; later
 * pages only append. Because shouldHideDiscardedListings returns true here, each discard first
 * removes the row and prompts for undo, and the view later commits or reverts it through
 * discardListing or undoDiscardListing. totalItemsCount moves by one for each removal or restore,
 * and reaching zero switches the view to the all-discarded empty state.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsPresenter;
import nz.co.fenrevel.jobs.util.RxUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class RecommendationsPresenter extends BaseBucketsPresenter<RecommendationsPresenter.RecommendationsView> {

    /**
     * Holds the latest fetch so that cancelCurrentSearch can dispose of it.
     */
    private Disposable subscription;
    private final RecommendationsManager recommendationsManager;
    private final AnalyticsLogger analyticsLogger;

    public RecommendationsPresenter(SharedPreferences preferences, ObjectMapper objectMapper,
                                    FenreVelWrapper wrapper, Session session, BucketsManager bucketsManager,
                                    RecommendationsManager recommendationsManager,
                                    AnalyticsLogger analyticsLogger,
                                    NetworkManager networkManager, MyJobsManager myJobsManager, AuthManager authManager) {
        super(preferences, objectMapper, wrapper, session, bucketsManager, networkManager,
                myJobsManager, authManager);

        this.recommendationsManager = recommendationsManager;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public void refreshList() {
        // Pending undo prompts are dismissed before reloading. Because the fragment commits a
        // discard on any dismissal other than Undo, their discards are committed before the list
        // is rebuilt.
        getView().dismissAnyPendingDiscardListingPrompts();
        super.refreshList();
    }

    @Override
    public void fetchNextPage() {
        Timber.i("Fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);
        // Within this class, only cancelCurrentSearch sets isFetching back to false. The error and
        // completion paths hand off to base-class handlers.
        isFetching = true;
        addSubscription(recommendationsManager.retrieveAllRecommendations());
    }

    @Override
    public void toggleDiscard(int adapterIndex, ListingCompact listing) {
        // A listing that is already discarded is restored in place. Passing false to
        // onListingUpdated keeps its row in the list.
        if (listing.isOnDiscard()) {
            undiscardListing(adapterIndex, listing);
            getView().onListingUpdated(adapterIndex, false);
        } else {
            if (shouldHideDiscardedListings()) {
                getView().promptDiscardListing(adapterIndex);
            } else {
                discardListing(adapterIndex, listing);
            }
            // With hiding on, the row is removed and the count drops while the real discard waits
            // for the snackbar's outcome. For example, with 5 listings, discarding one leaves the
            // view showing 4.
            removeDiscardedListing(adapterIndex, shouldHideDiscardedListings());
        }
    }

    /**
     * Reverts a pending discard and puts the listing back at its position in the view.
     *
     * @param adapterIndex The position of the listing in the adapter.
     * @param listing      The listing to restore.
     */
    public void undoDiscardListing(int adapterIndex, ListingCompact listing) {
        // The exists check skips undiscarding when the discard was never committed. This is the
        // normal case for Undo, since the snackbar commits only when it closes without the action.
        if (bucketsManager.getDiscardedModel().exists(listing.listingId())) {
            undiscardListing(adapterIndex, listing);
        }
        addDiscardedListingBack(adapterIndex, listing);
    }

    public void removeAndPromptDiscardedListing(int adapterIndex) {
        if (shouldHideDiscardedListings()) {
            getView().promptDiscardListing(adapterIndex);
        }
        removeDiscardedListing(adapterIndex, shouldHideDiscardedListings());
    }

    /**
     * A removeFromList of false only refreshes the row, while true also decrements the total. In
     * both cases a total of zero shows the all-discarded state; for example, removing the only
     * listing takes the total from 1 to 0 and shows it.
     */
    private void removeDiscardedListing(int adapterIndex, boolean removeFromList) {
        getView().onListingUpdated(adapterIndex, removeFromList);

        if (removeFromList) {
            totalItemsCount--;
            getView().updateTotalNumberOfListingsCount(false, totalItemsCount);
        }
        if (totalItemsCount == 0) {
            getView().showAllDiscardedEmptyState();
        }
    }

    private void addDiscardedListingBack(int adapterIndex, ListingCompact listing) {
        getView().onListingAdded(adapterIndex, listing);

        totalItemsCount++;
        getView().updateTotalNumberOfListingsCount(false, totalItemsCount);
        // After an all-discarded state, restoring one listing takes the total from 0 to 1, and
        // showEmptyStateOrContent is left to choose what the view shows.
        showEmptyStateOrContent();
    }

    @Override
    protected void cancelCurrentSearch() {
        // Once an unfinished fetch is disposed, none of its callbacks run afterwards, including
        // completion.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        isFetching = false;
    }

    private void addSubscription(Observable<Response<List<ListingCompact>>> observable) {
        subscription = observable
                .compose(RxUtil.<Response<List<ListingCompact>>>applySchedulers())
                .subscribe(
                        response -> {
                            // The view may be detached by the time the response arrives, and in
                            // that case the response is dropped.
                            if (getView() == null) {
                                return;
                            }
                            // A response outside the 2xx range is reset and wrapped in an
                            // HttpException, so it takes the same error path as a thrown failure.
                            if (!response.isSuccessful()) {
                                Timber.w("Recommendations response was not successful");
                                reset();
                                onSearchCompletedWithError(new HttpException(response));
                                return;
                            }
                            // Only the first page resets state and sets the total from the body
                            // size; later pages append without changing the total. For example, a
                            // first page of 12 items gives a total of 12 and moves nextPageIndex
                            // from 1 to 2.
                            if (nextPageIndex == 1) {
                                reset();
                                totalItemsCount = response.body().size();
                            }
                            previousPageIndex = nextPageIndex;
                            nextPageIndex++;
                            updateTotalNumberOfListingsCount();
                            List<ListingCompact> listingCompacts = response.body();
                            listings.addAll(listingCompacts);
                            getView().addListings(listingCompacts, totalItemsCount);
                        }, e -> {
                            Timber.w(e, "Error retrieving recommendations");
                            onSearchCompletedWithError(e);
                        }, () -> {
                            Timber.i("Done retrieving recommendations");
                            if (getView() == null) {
                                return;
                            }

                            // The check runs before viewedNewRecommendations, so the event is
                            // logged only while the manager still reports new recommendations.
                            if (recommendationsManager.hasNewRecommendations()) {
                                analyticsLogger.sendOpenScreenEvent("viewedNewRecommendations");
                            }
                            recommendationsManager.viewedNewRecommendations();
                            onSearchSuccessfullyCompleted();
                        });
    }

    @Override
    public boolean shouldHideDiscardedListings() {
        // Always true, so toggleDiscard and removeAndPromptDiscardedListing always prompt for undo
        // and remove the row.
        return true;
    }

    /**
     * Adds the all-discarded empty state to the shared list-view and discard-prompt contracts.
     */
    public interface RecommendationsView extends BaseBucketsPresenter.BaseNavigationSearchResultsView, BaseDiscardListingPromptView {

        void showAllDiscardedEmptyState();
    }
}
