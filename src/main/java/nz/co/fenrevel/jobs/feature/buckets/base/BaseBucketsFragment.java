/*
 * Abstract list screen for a member's listings that turns user gestures into presenter calls plus
 * analytics, and presenter callbacks into empty, login or no-connection states. A right swipe or
 * the left action button toggles the watchlist. A left swipe or the right action button toggles
 * discard. Login runs as a loop: the edit/login button asks the presenter, which may call
 * promptLogin, and that result returns through onActivityResult to trigger a refresh. Login and
 * logout events on the main thread reset or reload the presenter.
 */
package nz.co.fenrevel.jobs.feature.buckets.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.event.DiscardListingStateChangedEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedInEvent;
import nz.co.fenrevel.jobs.event.MemberLoggedOutEvent;
import nz.co.fenrevel.jobs.event.WatchlistListingStateChangedEvent;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsPresenter;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBucketsFragment<
        P extends BaseBucketsPresenter<V>,
        V extends BaseBucketsPresenter.BaseNavigationSearchResultsView,
        C extends DaggerComponent,
        A extends BaseSearchResultsAdapter>
        extends BaseSearchResultsFragment<P, V, C, A>
        implements BaseBucketsPresenter.BaseNavigationSearchResultsView {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sends one screen-open event per onActivityCreated call, after the base class has done
        // its own setup.
        getAnalyticsLogger().sendOpenScreenEvent(getAnalyticsScreenName());
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the login request code, 1000 the login success result
        if (requestCode == 100 && resultCode == 1000) {
            // Cancelled logins and any other request code fall through without reloading.
            getPresenter().refreshList();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MemberLoggedInEvent event) {
        // Sticky, so a login posted before this fragment registered is still delivered. onLogin
        // runs first, then a forced search restarts from page one even if a fetch is in flight.
        getPresenter().onLogin();
        getPresenter().performSearch(true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MemberLoggedOutEvent event) {
        // Also sticky, so a logout that happened while the fragment was unregistered still clears
        // the presenter's data once it registers.
        getPresenter().onLogout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WatchlistListingStateChangedEvent event) {
        adapter.notifyItemChanged(event.getListingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DiscardListingStateChangedEvent event) {
        adapter.notifyItemChanged(event.getListingId());
    }

    /* EVENTS */

    @OnClick
    public void onEditSearchOrLoginClick() {
        // The presenter picks the branch: goToSearch when logged in, otherwise promptLogin.
        getPresenter().startSearchOrLogin();
    }

    @OnClick
    public void onRegisterClick() {
        PersonalRegistrationActivity.start(getActivity());

        getAnalyticsLogger().sendButtonClickEvent(getAnalyticsScreenName(), "register");
    }

    @Override
    public void promptLogin() {
        // Request code 100 is the value onActivityResult checks for, so the two must change
        // together.
        LoginHelper.showLoginWithResult(this, 100);

        getAnalyticsLogger().sendButtonClickEvent(getAnalyticsScreenName(), "login");
    }

    @Override
    public void onSwipedRight(int position) {
        ListingCompact listing = adapter.getListing(position);

        // The state is read before toggleWatchlist runs, so the name describes the coming action:
        // a listing already on the watchlist logs "swipe-unwatchlist" and is then unwatched.
        String eventName = listing.isOnWatchList() ? "swipe-unwatchlist" : "swipe-watchlist";
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        AnalyticsBundle analyticsBundle = builder.build();

        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        analyticsLogger.sendSwipeEvent(getAnalyticsScreenName(), eventName, analyticsBundle);

        getPresenter().toggleWatchlist(position, listing);
    }

    @Override
    public void onPerformActionAtLeft(int position) {
        ListingCompact listing = adapter.getListing(position);

        String eventName = listing.isOnWatchList() ? "button-unwatchlist" : "button-watchlist";
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        AnalyticsBundle analyticsBundle = builder.build();

        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        analyticsLogger.sendButtonClickEvent(getAnalyticsScreenName(), eventName, analyticsBundle);

        // Same toggle as onSwipedRight; only the event type and name prefix differ.
        getPresenter().toggleWatchlist(position, listing);
    }

    @Override
    public void onSwipedLeft(int position) {
        ListingCompact listing = adapter.getListing(position);

        // Discard state, not watchlist state, picks this name: an already discarded listing logs
        // "swipe-undiscard".
        String eventName = listing.isOnDiscard() ? "swipe-undiscard" : "swipe-discard";
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        AnalyticsBundle analyticsBundle = builder.build();

        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        analyticsLogger.sendSwipeEvent(getAnalyticsScreenName(), eventName, analyticsBundle);

        getPresenter().toggleDiscard(position, listing);
    }

    @Override
    public void onPerformActionAtRight(int position) {
        ListingCompact listing = adapter.getListing(position);

        String eventName = listing.isOnDiscard() ? "button-undiscard" : "button-discard";
        AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setListingCompact(listing);
        AnalyticsBundle analyticsBundle = builder.build();

        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        analyticsLogger.sendButtonClickEvent(getAnalyticsScreenName(), eventName, analyticsBundle);

        // Same discard toggle as onSwipedLeft, logged as a button click.
        getPresenter().toggleDiscard(position, listing);
    }

    @Override
    public void goToSearch() {
        getAnalyticsLogger().sendButtonClickEvent(getAnalyticsScreenName(), "edit-search");

        MainActivity.start(getActivity(), null, true);
    }

    /* STATES */

    protected void showEmptyState(int imageRes,
                                  int headingRes,
                                  int bodyRes,
                                  String onFenrevelString,
                                  String buttonString) {
        // Stops the pull-to-refresh spinner so it does not keep spinning over the empty state.
        swipeRefreshLayout.setRefreshing(false);
        // No click listener is passed, unlike in the no-connection state.
        prepareEmptyStateViews(imageRes, headingRes, bodyRes, onFenrevelString, buttonString, null, null);

        // Hides the loading view, count row and list so only the empty-state container shows.
        loadingView.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    protected void showNoConnectionEmptyState(final BaseSearchResultsPresenter presenter) {
        swipeRefreshLayout.setRefreshing(false);

        // Retry reloads through the presenter passed in rather than getPresenter(), logging the
        // click first.
        View.OnClickListener onClickListener = v -> {
            getAnalyticsLogger().sendButtonClickEvent("recommendations", "button-no-connection-retry");
            presenter.refreshList();
        };

        // The fourth and sixth arguments are null; the retry text and listener fill the button.
        prepareEmptyStateViews(
                R.drawable.vd_empty_state_no_connection,
                R.string.no_connection_state_title,
                R.string.no_connection_state_description,
                null,
                getString(R.string.no_connection_state_retry),
                null,
                onClickListener);

        // Unlike the other two states, countLayout keeps whatever visibility it had.
        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    protected void showLoginEmptyState(int imageRes,
                                  int headingRes,
                                  int bodyRes,
                                  String onFenrevelString,
                                  String buttonString) {
        // The view interface's no-arg showLoginEmptyState is left to subclasses. This overload
        // takes the resources and makes the same view changes as showEmptyState.
        swipeRefreshLayout.setRefreshing(false);
        prepareEmptyStateViews(imageRes, headingRes, bodyRes, onFenrevelString, buttonString, null, null);

        loadingView.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

}
