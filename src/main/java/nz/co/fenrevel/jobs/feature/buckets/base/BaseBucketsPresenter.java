/*
 * Presenter for lists that load only for a logged-in member. Each search first checks AuthManager;
 * when logged out it resets and shows the login empty state. The inherited paging state is used
 * here to decide whether to restart from page one, reuse loaded listings, or stop. Subclasses
 * supply cancelCurrentSearch and toggleDiscard.
 */
package nz.co.fenrevel.jobs.feature.buckets.base;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import timber.log.Timber;

public abstract class BaseBucketsPresenter<V extends BaseBucketsPresenter.BaseNavigationSearchResultsView> extends BaseSearchResultsPresenter<V> {

    public interface BaseNavigationSearchResultsView extends BaseSearchResultsPresenter.BaseSearchResultsView {
        void promptLogin();

        void showLoginEmptyState();

        void goToSearch();
    }

    public interface BaseDiscardListingPromptView {
        void promptDiscardListing(int position);

        void dismissAnyPendingDiscardListingPrompts();
    }

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The latest login-state subscription, kept so the next showEmptyStateOrContent can drop it
     * before subscribing again.
     */
    private Disposable loginStateDisposable;

    public BaseBucketsPresenter(SharedPreferences prefs,
                                ObjectMapper objectMapper,
                                FenreVelWrapper wrapper,
                                Session session,
                                BucketsManager bucketsManager,
                                NetworkManager networkManager,
                                MyJobsManager myJobsManager,
                                AuthManager authManager) {
        super(prefs, objectMapper, wrapper, session, bucketsManager, networkManager, myJobsManager, authManager);
    }

    /**
     * Empty hook for subclasses; the fragment calls it on login just before a forced search.
     */
    public void onLogin() {}

    @Override
    public void onDestroy() {
        // Stops the subclass's running search, then disposes the login-state subscription.
        cancelCurrentSearch();
        disposables.clear();
    }

    protected abstract void cancelCurrentSearch();

    @Override
    @SuppressLint("CheckResult")
    public void performSearch(boolean forceRefresh) {
        // Checked before isFetching, so a logout takes effect even while a page is loading.
        if (!authManager.isLoggedIn()) {
            reset();

            getView().showLoginEmptyState();
            return;
        }

        // A forced call skips this guard and restarts; an unforced call during a fetch is dropped
        // with a log.
        if (isFetching && !forceRefresh) {
            Timber.i("Already fetching page " + nextPageIndex + ", previousPage :: " + previousPageIndex);
            return;
        }

        // Example: with 20 listings loaded and no force, the 20 are redrawn without fetching; an
        // empty list or a forced call restarts at page 1.
        if (listings.isEmpty() || forceRefresh) {
            getView().showLoading();

            nextPageIndex = 1;
            reset();
            // Cancelled before fetchNextPage so an older request does not run alongside the new
            // page-1 fetch.
            cancelCurrentSearch();
            fetchNextPage();
        }
        else {
            // Show the already loaded listings again
            getView().clearListings();

            // Cleared first so re-adding the cached listings does not duplicate rows.
            getView().addListings(this.listings, totalItemsCount);

            showEmptyStateOrContent();

            updateTotalNumberOfListingsCount();
        }
    }

    @Override
    public void refreshList() {
        // Unlike performSearch, there is no login check, loading view or reset() here.
        hasEncounteredErrorFetchingPage = false;
        nextPageIndex = 1;
        cancelCurrentSearch();
        fetchNextPage();
    }

    @SuppressLint("CheckResult")
    public void startSearchOrLogin() {
        if (authManager.isLoggedIn()) {
            getView().goToSearch();

        }
        else {
            getView().promptLogin();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void showEmptyStateOrContent() {
        // Decides from the login state. The latest subscription is held in disposables until the
        // next call or onDestroy.
        if (loginStateDisposable != null) {
            // CompositeDisposable.remove also disposes the old subscription, so one login-state
            // listener is active at a time.
            disposables.remove(loginStateDisposable);
        }
        authManager.getLoginStatePublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Captured on subscribe, so the handle is stored before any login state
                    // arrives.
                    loginStateDisposable = d;
                    disposables.add(d);
                })
                .subscribe(loggedIn -> {
                    if (loggedIn) {
                        // A negative totalItemsCount matches neither branch and leaves the view
                        // unchanged.
                        if (totalItemsCount == 0) {
                            getView().showEmptyState();
                        }
                        else if (totalItemsCount > 0) {
                            getView().showContent();
                        }
                    }
                    else {
                        reset();
                        getView().showLoginEmptyState();
                    }
                });
    }

    public void toggleWatchlist(int position, ListingCompact listing) {
        // A watched listing is unwatched; any other listing is watched.
        if (listing.isOnWatchList()) {
            unwatchlistListing(position, listing);

        }
        else {
            watchlistListing(position, listing);
        }
    }

    public abstract void toggleDiscard(int position, ListingCompact listing);

    public void onLogout() {
        Timber.d("Reset %s because of logout", getClass().getSimpleName());
        reset();
    }

}
