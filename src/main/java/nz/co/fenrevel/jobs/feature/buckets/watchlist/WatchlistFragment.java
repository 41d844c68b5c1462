/*
 * Shows the user's watchlist as a bucket list, leaves loading and list logic to a
 * WatchlistPresenter, and acts as that presenter's view. The hosting activity must implement
 * MainNavigationCallback. onAttach captures it, onDetach drops it, and in between it is used to
 * set the toolbar and to navigate home. Discarding a listing goes through the presenter, which
 * calls back into promptDiscardListing to show an undo snackbar. That snackbar is kept so it can
 * be dismissed when the fragment stops or the presenter refreshes the list.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.jobs.ui.fragment.base.MainNavigationCallback;

public class WatchlistFragment extends BaseBucketsFragment implements WatchlistPresenter.WatchlistView {
    @BindView(R.id.watchlist_container)
    protected CoordinatorLayout watchlistContainer;

    /**
     * Written by WatchlistFragment_MembersInjector.injectPresenter, which is why it is not
     * private. It stays null until injection has run.
     */
    WatchlistPresenter presenter;

    private MainNavigationCallback callback;
    /**
     * Holds the most recent undo prompt so dismissAnyPendingDiscardListingPrompts can close it.
     * Each new prompt replaces the reference.
     */
    private Snackbar undoDiscardSnackbar;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_watchlist;
    }

    @Override
    public MVPView getMVPView() {
        return this;
    }

    @Override
    public void inject(DaggerComponent component) {
        // Narrows the generic component to WatchlistComponent; a component of any other type
        // throws ClassCastException here.
        inject((WatchlistComponent) component);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // callback is set in onAttach, which the fragment lifecycle runs before onViewCreated, so
        // it is non-null here.
        callback.setToolbarElevation(0f);
        callback.setToolbarTitle(R.string.title_watchlist);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrows with a message naming the context and the required interface. A host that
        // doesn't implement MainNavigationCallback therefore fails at attach time, not at the
        // first use of callback.
        try {
            callback = (MainNavigationCallback) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(String.format("%s %s %s",
                    context.toString(), " must implement ", MainNavigationCallback.class.getName()));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference after detaching. Anything that uses callback after this
        // point, such as goToSearch, would throw a NullPointerException.
        callback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareForChangesFromDetails();
    }

    @Override
    public void onStop() {
        // Closes any undo prompt while the fragment is stopping, so its action can't be tapped
        // while the screen isn't visible.
        dismissAnyPendingDiscardListingPrompts();
        super.onStop();
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "watchlist";
    }

    @Override
    protected WatchlistAdapter createAdapter() {
        return new WatchlistAdapter(getContext(), this);
    }

    @Override
    public void showEmptyState() {
        // The final null leaves the second action unset, unlike the login empty state, which
        // passes both log-in and register labels.
        super.showEmptyState(
                R.drawable.ic_empty_state_watchlist,
                R.string.no_results_watchlist_title,
                R.string.no_results_watchlist_description,
                getString(R.string.start_searching),
                null);
    }

    @Override
    public void showNoConnectionEmptyState() {
        super.showNoConnectionEmptyState(presenter);
    }

    @Override
    public void showLoginEmptyState() {
        super.showLoginEmptyState(
                R.drawable.ic_empty_state_watchlist,
                R.string.no_results_login_watchlist_title,
                R.string.no_results_login_watchlist_description,
                getString(R.string.log_in),
                getString(R.string.register));
    }

    /**
     * Prompt to discard listing
     *
     * @param position Position of the item in recycler view
     */
    @Override
    public void promptDiscardListing(final int position) {
        // The presenter calls this before onListingUpdated, so the item is read while it is still
        // at position. The captured listing and position are what the undo action hands back.
        final ListingCompact listing = ((WatchlistAdapter) adapter).getListing(position);
        Snackbar snackbar = Snackbar.make(watchlistContainer, R.string.undo_discard_title, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_action_text_color));
        snackbar.setAction(R.string.undo_discard_action, view -> {
            // Disabling the action view guards against a second tap, which would run the undo and
            // re-add the listing again.
            view.setEnabled(false);
            getPresenter().undoDiscardListing(position, listing);
            getAnalyticsLogger().sendButtonClickEvent("watchlist", "undo-discard");
        });
        undoDiscardSnackbar = snackbar;
        undoDiscardSnackbar.show();
    }

    @Override
    public void dismissAnyPendingDiscardListingPrompts() {
        // isShownOrQueued covers both a visible snackbar and one waiting to show. A null field
        // means no prompt has been shown yet.
        if (undoDiscardSnackbar != null && undoDiscardSnackbar.isShownOrQueued()) {
            undoDiscardSnackbar.dismiss();
        }
    }

    @Override
    public void goToSearch() {
        getAnalyticsLogger().sendButtonClickEvent(getAnalyticsScreenName(), "edit-search");
        // Navigation home is left to the host activity, so the fragment must still be attached.
        callback.goHome();
    }

    @Override
    public WatchlistPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public WatchlistComponent createComponent() {
        return DaggerUtil.getWatchlistComponent(getActivity());
    }

    public void inject(WatchlistComponent component) {
        // A null component is ignored, which leaves presenter null, so a later getPresenter()
        // returns null.
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void onDiscardListing(int position) {
        // Routed through the presenter so the total count drops, the undo prompt shows and the
        // empty state is rechecked together.
        getPresenter().removeAndPromptDiscardedListing(position);
    }
}
