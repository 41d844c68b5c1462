/*
 * Holds the paged list of job listings behind a search results screen and drives a view through
 * the BaseSearchResultsView callbacks, leaving the actual search, page fetching and the
 * empty-state choice to subclasses. Subclasses fetch pages and then report back through
 * onSearchSuccessfullyCompleted or onSearchCompletedWithError, which clear isFetching, refresh the
 * view and keep the page indices and error flag in step. Scroll deltas passed to
 * shouldDisplayResultsCount toggle the result-count header. Watchlist and discard actions go
 * through BucketsUtil with the buckets manager. The listings list, counters and flags are shared
 * state that subclasses read and write directly, and reset returns them to their starting values.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.util.BucketsUtil;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public abstract class BaseSearchResultsPresenter<V extends BaseSearchResultsPresenter.BaseSearchResultsView> extends MVPPresenter<V> {

    public interface BaseSearchResultsView extends MVPView {
        void addListings(List<ListingCompact> listings, int totalItemsCount);

        void clearListings();

        void showNoConnectionEmptyState();

        void onListingAdded(int position, ListingCompact listing);

        void onListingUpdated(int position, boolean isWatchlisted);

        void showLoading();

        void hideLoading();

        void showContent();

        void hideResultCount();

        void goToJobDetails(ListingCompact listing, String source);

        void showEmptyState();

        void onLoadingMoreCompleted();

        void handleErrorState(Throwable error, boolean hasEncounteredError);

        void updateTotalNumberOfListingsCount(boolean isLoadingResults, int totalNumberOfListings);

        void showResultCount(boolean refresh);
    }

    /**
     * Measured in the same units as the dy values given to shouldDisplayResultsCount; the header
     * toggles only after travel in one direction goes past this amount.
     */
    private static final int SCROLL_DISTANCE_TO_COLLAPSE_OR_EXPAND = 500;
    /**
     * Listings in display order; final so subclasses and the index helpers share one list, which
     * reset empties in place rather than replacing.
     */
    protected final ArrayList<ListingCompact> listings = new ArrayList<>();
    protected boolean isFetching, hasEncounteredErrorFetchingPage;
    /**
     * -1 means no total is known yet, and updateTotalNumberOfListingsCount sends nothing to the
     * view until a non-negative total is set.
     */
    protected int totalItemsCount = -1;
    protected int resultsPerPage;
    /**
     * reset sets these to 0 and 1; onSearchCompletedWithError moves nextPageIndex back ahead of
     * previousPageIndex when it has fallen behind.
     */
    protected int previousPageIndex, nextPageIndex;

    protected SharedPreferences sharedPreferences;
    protected ObjectMapper objectMapper;
    /**
     * Scroll travel since the header last toggled, counting only movement that could toggle it:
     * down while visible, up while hidden.
     */
    private int scrolledDistance = 0;
    private boolean resultCountVisible = true;
    protected BucketsManager bucketsManager;
    protected NetworkManager networkManager;
    protected MyJobsManager myJobsManager;

    protected AuthManager authManager;

    public BaseSearchResultsPresenter(SharedPreferences sharedPreferences, ObjectMapper objectMapper,
                                      FenreVelWrapper tmWrapper, Session session,
                                      BucketsManager bucketsManager, NetworkManager networkManager, MyJobsManager myJobsManager,
                                      AuthManager authManager) {
        this.sharedPreferences = sharedPreferences;
        this.objectMapper = objectMapper;
        this.bucketsManager = bucketsManager;
        this.networkManager = networkManager;
        this.myJobsManager = myJobsManager;
        this.authManager = authManager;
    }

    public abstract void performSearch(boolean loadMore);

    protected abstract void fetchNextPage();

    /**
     * Brings the view in line with current state: stores the given value in resultsPerPage and
     * clears the error flag, then shows the spinner only while a fetch is running and this is not
     * a refresh, otherwise shows content or the empty state plus the total.
     */
    public void restoreElement(int pageNumber, boolean isRefresh) {
        this.resultsPerPage = pageNumber;
        hasEncounteredErrorFetchingPage = false;
        if (isFetching && !isRefresh) {
            getView().showLoading();
        } else {
            getView().hideLoading();
            showEmptyStateOrContent();
            updateTotalNumberOfListingsCount();
        }
    }

    protected abstract void showEmptyStateOrContent();

    protected abstract boolean shouldHideDiscardedListings();

    /**
     * The checks run before the add, so with the header visible and dy of 200 per call,
     * scrolledDistance goes 200, 400, 600 and the fourth call hides it; hideResultCount resets the
     * distance to 0, and since the header is now hidden that call's positive dy is not added.
     */
    public void shouldDisplayResultsCount(boolean scrollToTop, int dy) {
        if (scrollToTop) {
            // A scroll to top shows the header whatever distance has built up.
            showResultCount();
        } else if (scrolledDistance > SCROLL_DISTANCE_TO_COLLAPSE_OR_EXPAND && resultCountVisible) {
            hideResultCount();
        } else if (scrolledDistance < -SCROLL_DISTANCE_TO_COLLAPSE_OR_EXPAND && !resultCountVisible) {
            showResultCount();
        }

        if ((resultCountVisible && dy > 0) || (!resultCountVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public void watchlistListing(int position, ListingCompact listing) {
        BucketsUtil.addToWatchlist(bucketsManager, listing);
        getView().onListingUpdated(position, false);
    }

    public void unwatchlistListing(int position, ListingCompact listing) {
        BucketsUtil.removeFromWatchlist(bucketsManager, listing);
        getView().onListingUpdated(position, false);
    }

    public void discardListing(int position, ListingCompact listing) {
        BucketsUtil.addToDiscard(bucketsManager, listing);
        myJobsManager.onAppliedJobsUpdated(listing);
    }

    public void undiscardListing(int position, ListingCompact listing) {
        BucketsUtil.removeFromDiscard(bucketsManager, listing);
        myJobsManager.onAppliedJobsUpdated(listing);
    }

    /**
     * Only positions already occupied are accepted, so an insert at listings.size() or at a
     * negative index leaves the list unchanged.
     */
    public void insertJobAtIndex(int position, ListingCompact listing){
        if (position >= 0 && position < listings.size()){
            listings.add(position, listing);
        }
    }

    public void removeJobAtIndex(int position){
        if (position >= 0 && position < listings.size()){
            listings.remove(position);
        }
    }

    /**
     * Finds the listing by id and stores a copy from ListingCompact.createFrom stamped with the
     * current time; an unknown id gives -1 and nothing changes, and the view is not notified here.
     */
    public void onUpdateListingAsApplied(String listingId){
        int listingIndex = getListingIndexForId(listingId);
        if (listingIndex >= 0 && listingIndex < listings.size()){
            //swap with updated datas
            ListingCompact listing = listings.get(listingIndex);
            listings.set(listingIndex, ListingCompact.createFrom(listing, new Date()));
        }
    }

    protected void onSearchSuccessfullyCompleted() {
        // Cleared before the null-view check so that restoreElement later sees the fetch as
        // finished even if no view was attached when the result arrived.
        this.isFetching = false;

        if (getView() == null) {
            return;
        }
        showEmptyStateOrContent();
        updateTotalNumberOfListingsCount();
        getView().onLoadingMoreCompleted();
    }

    protected void showResultCount() {
        getView().showResultCount(true);
        resultCountVisible = true;
        scrolledDistance = 0;
    }

    protected void hideResultCount() {
        getView().hideResultCount();
        resultCountVisible = false;
        scrolledDistance = 0;
    }

    protected void updateTotalNumberOfListingsCount() {
        // Skipped while totalItemsCount is still the -1 set by reset, so the view never receives
        // that marker as a count.
        if (totalItemsCount >= 0) {
            getView().updateTotalNumberOfListingsCount(isFetching, totalItemsCount);
        }
    }

    protected void goToJobDetails(ListingCompact listing) {
        getView().goToJobDetails(listing, null);
    }

    protected void onSearchCompletedWithError(Throwable throwable) {
        this.isFetching = false;

        // Example: previousPageIndex 3 and nextPageIndex 2 sets nextPageIndex to 4, one past
        // previousPageIndex again.
        if (previousPageIndex > nextPageIndex) {
            nextPageIndex = previousPageIndex + 1;
        }
        if (getView() == null) {
            return;
        }

        // With a connection the view chooses how to show the error, told whether an earlier page
        // fetch already failed; without one it shows the offline empty state.
        if (networkManager.isConnected()) {
            getView().handleErrorState(throwable, hasEncounteredErrorFetchingPage);
        } else {
            getView().showNoConnectionEmptyState();
        }
        getView().onLoadingMoreCompleted();
        // Set after the view call, so the first failure reports false and later ones true until
        // restoreElement or reset clears it.
        hasEncounteredErrorFetchingPage = true;
    }

    public abstract void refreshList();

    /**
     * Linear scan giving the position of the first listing whose id equals listingId, or -1 when
     * none matches or the list is empty.
     */
    public int getListingIndexForId(String listingId){
        int index = 0;
        for(ListingCompact listing : listings){
            if (listing.listingId().equals(listingId)){
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Returns paging, count, scroll and error state to their starting values and empties both this
     * list and the view's; isFetching is left as it is.
     */
    public void reset(){
        totalItemsCount = -1;
        previousPageIndex = 0;
        nextPageIndex = 1;
        scrolledDistance = 0;
        resultCountVisible = true;
        hasEncounteredErrorFetchingPage = false;
        listings.clear();
        getView().clearListings();
    }
}
