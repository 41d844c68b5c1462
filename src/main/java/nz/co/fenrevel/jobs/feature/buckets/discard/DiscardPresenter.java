/*
 * Presenter for the discarded bucket: fetchNextPage asks BucketsManager for one page of discarded
 * listings on the io scheduler and handles the response on the Android main thread, appending the
 * listings to the shared list and to the view. Paging state (nextPageIndex, previousPageIndex,
 * totalItemsCount, isFetching) lives in the base presenter and advances only on a successful page.
 * cancelCurrentSearch disposes the running request so a late response is not delivered.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard;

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

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class DiscardPresenter extends BaseBucketsPresenter<DiscardPresenter.DiscardView> {

    /**
     * Holds only the latest request; each fetch replaces it, and cancelCurrentSearch disposes it.
     */
    private transient Disposable subscription;

    public DiscardPresenter(final SharedPreferences sharedPreferences, final ObjectMapper objectMapper, final FenreVelWrapper wrapper, final Session session,
            final BucketsManager bucketsManager, final NetworkManager networkManager, final MyJobsManager myJobsManager, final AuthManager authManager) {
        super(sharedPreferences, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager);
    }

    @Override
    protected void cancelCurrentSearch() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // Reset whether or not a request was running.
        isFetching = false;
    }

    @Override
    public void fetchNextPage() {
        Timber.i("Fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);
        isFetching = true;

        addSubscription(bucketsManager.retrieveDiscarded(nextPageIndex, resultsPerPage));
    }

    private void addSubscription(final Observable<Response<SearchResponse>> observable) {
        // Work is subscribed on the io scheduler and results are observed on the main thread, so
        // the view calls below run on the UI thread.
        subscription = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // If the view has gone, the response is dropped without touching paging state.
                    if (getView() == null) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        Timber.w("Discard response was not successful");
                        onSearchCompletedWithError(new HttpException(response));
                        return;
                    }
                    final SearchResponse body = response.body();
                    // Page 1 means a fresh result set: earlier listings are cleared and the total
                    // count is taken from this response.
                    if (body.getPage() == 1) {
                        // A new search, reset
                        reset();
                        totalItemsCount = body.getTotalCount();
                    }
                    // For example, if nextPageIndex is 3 when a later page arrives,
                    // previousPageIndex becomes 3 and nextPageIndex 4.
                    previousPageIndex = nextPageIndex;
                    nextPageIndex++;
                    updateTotalNumberOfListingsCount();

                    final List<ListingCompact> bodyAsListingCompact = ListingCompact.createFrom(body.getListings());
                    listings.addAll(bodyAsListingCompact);
                    // The view receives only the new page plus the running total, not the whole
                    // list.
                    getView().addListings(bodyAsListingCompact, totalItemsCount);
                    onSearchSuccessfullyCompleted();
                }, e -> {
                    Timber.w(e, "Error retrieving items from discard");
                    onSearchCompletedWithError(e);
                });
    }

    @Override
    public void toggleDiscard(final int position, final ListingCompact listingCompact) {
        // A listing already on discard is restored; otherwise it is discarded, and then the row
        // and the empty state are refreshed.
        if (listingCompact.isOnDiscard()) {
            undiscardListing(position, listingCompact);
        } else {
            discardListing(position, listingCompact);
        }
        getView().onListingUpdated(position, shouldHideDiscardedListings());
        showEmptyStateOrContent();
    }

    @Override
    public boolean shouldHideDiscardedListings() {
        // Always false, so the view is told not to hide discarded rows on this screen.
        return false;
    }

    interface DiscardView extends BaseBucketsPresenter.BaseNavigationSearchResultsView {

    }

}
