/*
 * Shows job search results as a swipeable list under a header of search chips, a keyword box with
 * suggestions and a sort control, acting as the view for SearchResultsPresenter. User input such
 * as chip taps, keyword edits, swipes, sort choices and dialog results is passed to the presenter,
 * which answers through the SearchResultsView methods to update chips, counts, empty states,
 * tutorials and dialogs. Actions that need a signed-in user store the affected adapter position in
 * an @State field, start login, and finish in onActivityResult. A discard is first offered as an
 * undo Snackbar and is only committed through the presenter when that Snackbar is dismissed in
 * some way other than its action.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.analytics.AnalyticsBundle;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.common.data.SortOption;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.data.AttributeInfo;
import nz.co.fenrevel.jobs.data.BaseSelectableItem;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialState;
import nz.co.fenrevel.jobs.data.SearchResultsTutorialType;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterInfo;
import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo;
import nz.co.fenrevel.jobs.event.DiscardListingStateChangedEvent;
import nz.co.fenrevel.jobs.event.DiscardUpdatedEvent;
import nz.co.fenrevel.jobs.event.SavedSearchRemovedEvent;
import nz.co.fenrevel.jobs.event.WatchlistListingStateChangedEvent;
import nz.co.fenrevel.jobs.event.WatchlistUpdatedEvent;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment;
import nz.co.fenrevel.jobs.feature.refine.KeywordSuggestionsAutoCompleteAdapter;
import nz.co.fenrevel.jobs.feature.refine.selection.JobTypeSelectionDialogFragment;
import nz.co.fenrevel.jobs.feature.refine.selection.SearchParameterMutualExclusionRangeDialogFragment;
import nz.co.fenrevel.jobs.feature.refine.selection.SortOptionsPopupWindow;
import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionFragment;
import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionFragment;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.header.epoxy.ChipsHeaderController;
import nz.co.fenrevel.jobs.feature.searchresults.header.epoxy.SearchChipsInteractionListener;
import nz.co.fenrevel.jobs.feature.searchresults.header.util.OnSearchKeywordChangeListener;
import nz.co.fenrevel.jobs.feature.searchresults.header.util.SearchChipsEdgeDecorator;
import nz.co.fenrevel.jobs.feature.searchresults.header.util.SearchTextViewUtils;
import nz.co.fenrevel.jobs.helper.LoginHelper;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;
import nz.co.fenrevel.jobs.ui.widget.SearchTextView;
import nz.co.fenrevel.jobs.util.SearchInfoUtils;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.wrapper.model.SearchParameter;
import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.FavouriteType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements the result listener of every dialog, sheet and popup it opens, and sets itself as
 * their target, so their results come back to the methods below.
 */
@SuppressLint("NonConstantResourceId")
public class SearchResultsFragment extends BaseSearchResultsFragment implements SearchResultsPresenter.SearchResultsView,
        SearchResultsAdapter.ItemAdapterListener,
        UpdateFavouritesDialogFragment.OnFavouriteUpdateListener,
        OnSearchKeywordChangeListener, SearchChipsInteractionListener,
        LocationSelectionFragment.OnSelectedItemsChangeListener,
        CategorySelectionFragment.OnSelectedItemsChangeListener,
        SearchParameterMutualExclusionRangeDialogFragment.OnRangeChangeListener,
        JobTypeSelectionDialogFragment.OnJobTypeChangeListener,
        SortOptionsPopupWindow.OnSortOptionUpdateListener {

    /**
     * Fragment tags; each open…Sheet method looks up its tag first, so a second tap does not stack
     * another copy of a dialog that is already showing.
     */
    private static final String DIALOG_JOB_TYPE_SELECTION = "dialog_job_type_selection";

    private static final String DIALOG_UPDATE_FAVOURITE = "dialog_favourite";
    private static final String DIALOG_ERROR = "dialog_error";
    private static final String MUTUAL_EXCLUSION_RANGE_DIALOG = "mutual_exclusion_range_dialog";
    public static final String DIALOG_LOCATION_SELECTION = "dialog_location_selection";
    public static final String DIALOG_CATEGORY_SELECTION = "dialog_category_selection";

    /**
     * Argument keys; newInstance writes only the search, the override flag and the starting
     * screen, so the member id and nickname read in onCreate are null for fragments built there.
     */
    private static final String ARGUMENT_DEFAULT_SEARCH = "search_info";
    private static final String ARGUMENT_OVERRIDE_RECENT = "override_recent_search";
    private static final String ARGUMENT_MEMBER_ID = "member_id";
    private static final String ARGUMENT_NICKNAME = "nickname";
    private static final String ARGUMENT_STARTED_FRAGMENT = "started_fragment";

    /**
     * Request codes passed to LoginHelper and matched in onActivityResult to choose which deferred
     * action to finish after login.
     */
    private static final int REQUEST_FAVOURITE_LOGIN = 200;
    private static final int REQUEST_WATCHLIST_LOGIN = 300;
    private static final int REQUEST_DISCARD_LOGIN = 400;


    /**
     * Adapter position of the listing whose watchlist toggle is waiting on login; saved with
     * Icepick so it survives recreation while the login screen is in front, and null when nothing
     * is pending.
     */
    @State
    @Nullable protected Integer pendingLoginWatchlistItemAdapterIndex;
    /**
     * Adapter position of the listing whose discard is waiting on login, kept the same way as the
     * watchlist position.
     */
    @State
    @Nullable protected Integer pendingLoginDiscardItemAdapterIndex;

    @BindView(R.id.dimForegroundView) protected View dimForegroundView;
    @BindView(R.id.dimForegroundView_top) protected View dimForegroundViewTop;
    @BindView(R.id.refine_searchChipsRecyclerView) protected RecyclerView searchChipsRecyclerView;
    @BindView(R.id.refine_keyword_edit_text) protected SearchTextView keywordEditText;
    @BindView(R.id.resultsCount) protected TextView resultsCount;
    @BindView(R.id.sortCta) protected TextView sortCta;
    @BindView(R.id.swipeContainer) protected MotionLayout searchResultsContainer;

    /**
     * True while the sort popup is showing; saved with Icepick so onActivityCreated can reopen the
     * popup after recreation.
     */
    @State protected boolean isSortPopupWindowOpen;
    @Inject
    SearchResultsPresenter presenter;
    /**
     * The latest undo-discard Snackbar, kept so onStop can dismiss it, which commits its pending
     * discard.
     */
    private Snackbar undoDiscardSnackbar;

    @Inject
    SearchManager searchManager;

    @Inject
    ContinueSearchAnalyticsLogger continueSearchAnalyticsLogger;

    /**
     * Created in onActivityCreated and fed new chip data in updateSearchChips.
     */
    private ChipsHeaderController epoxyController;

    /**
     * Last keyword the user committed or the search was loaded with; the keyword box is reset to
     * it when an edit is abandoned.
     */
    private String keyword;

    public static SearchResultsFragment newInstance(final SearchInfo searchInfo,
                                                    final boolean overrideRecent,
                                                    final String startedFrom) {
        // Arguments go in a Bundle so they survive fragment recreation, unlike constructor fields.
        final SearchResultsFragment searchFragment = new SearchResultsFragment();

        final Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_DEFAULT_SEARCH, searchInfo);
        args.putBoolean(ARGUMENT_OVERRIDE_RECENT, overrideRecent);
        args.putString(ARGUMENT_STARTED_FRAGMENT, startedFrom);
        searchFragment.setArguments(args);

        return searchFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls onCreateOptionsMenu and onPrepareOptionsMenu for the
        // favourite action.
        setHasOptionsMenu(true);

        final Bundle bundle = getArguments();

        // Without a search there is nothing to show, so the host activity is finished and the
        // presenter is never given search details.
        if (bundle == null || bundle.getParcelable(ARGUMENT_DEFAULT_SEARCH) == null) {
            Timber.e("SearchInfo was null in  %s",SearchResultsFragment.class.getSimpleName());
            getActivity().finish();
        } else {
            final SearchInfo searchInfo = bundle.getParcelable(ARGUMENT_DEFAULT_SEARCH);
            final boolean overrideRecentSearch = bundle.getBoolean(ARGUMENT_OVERRIDE_RECENT);
            final String memberId = bundle.getString(ARGUMENT_MEMBER_ID);
            final String nickname = bundle.getString(ARGUMENT_NICKNAME);
            // Read before any views exist; it is put into keywordEditText in onActivityCreated.
            keyword = SearchInfoUtils.getSearchKeyword(searchInfo);
            // The last argument is true only on first creation, so the presenter can tell a fresh
            // open from a restore.
            getPresenter().updateSearchDetails(searchInfo, overrideRecentSearch, memberId, nickname,
                    savedInstanceState == null);
        }

    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.item_animation_from_right);
        // Each chip starts its slide-in 0.3 of the animation's duration after the one before it.
        final LayoutAnimationController controller = new LayoutAnimationController(animation, 0.3f);

        searchChipsRecyclerView.setLayoutAnimation(controller);

        int spacing = getResources().getDimensionPixelSize(R.dimen.search_chips_extra_padding);
        searchChipsRecyclerView.addItemDecoration(new SearchChipsEdgeDecorator(spacing));

        // The controller must exist before populateSearchChips, because chip data reaches it
        // through updateSearchChips, which calls epoxyController.setData.
        epoxyController = new ChipsHeaderController(requireContext());
        epoxyController.setListener(this);

        getPresenter().populateSearchChips();

        searchChipsRecyclerView.setAdapter(epoxyController.getAdapter());

        keywordEditText.setText(keyword);

        KeywordSuggestionsAutoCompleteAdapter adapter = new KeywordSuggestionsAutoCompleteAdapter(requireContext(), searchManager);
        keywordEditText.setAdapter(adapter);

        // Hooks search-key and clear-icon behaviour onto the box, with this fragment receiving the
        // start, change and completion callbacks.
        SearchTextViewUtils.addSearchTextBehaviour(keywordEditText, this, R.drawable.vd_search_icon, R.drawable.vd_close);

        // Tapping either dim overlay shown during editing abandons the edit and restores the last
        // committed keyword.
        View.OnClickListener onFocusChangeClickListener = v -> undoSearchKeywordChange();

        dimForegroundView.setOnClickListener(onFocusChangeClickListener);
        dimForegroundViewTop.setOnClickListener(onFocusChangeClickListener);

        // The sort label and the results count both open the sort options through the presenter.
        sortCta.setOnClickListener(v -> getPresenter().promptChangeSortOrder());

        resultsCount.setOnClickListener(v -> getPresenter().promptChangeSortOrder());

        // After recreation with the popup open, reopening waits until sortCta is attached to a
        // window, because a PopupWindow needs an attached anchor view to show.
        if (isSortPopupWindowOpen) {
            sortCta.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                    getPresenter().promptChangeSortOrder();
                }

                @Override
                public void onWindowDetached() {
                    //not used
                }
            });
        }

        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        // Analytics carry the search the fragment was opened with, not any later refinement.
        builder.setSearchInfo(getArgumentsSearchInfo());
        analyticsLogger.sendOpenScreenEvent("searchResults", builder.build());
    }

    // region search change

    @Override
    public void undoSearchKeywordChange() {

        // Restore the last keyword while the field is disabled
        keywordEditText.setEnabled(false);
        // Writes back the last committed keyword, then ends editing the same way a completed
        // change does.
        keywordEditText.setText(keyword);
        keywordEditText.setEnabled(true);

        onSearchKeywordChangeCompleted();
    }

    /**
     * Common ending for a committed or abandoned keyword edit: keyboard, suggestion dropdown,
     * focus and both dim overlays are all cleared.
     */
    public void onSearchKeywordChangeCompleted() {
        KeyboardUtil.hideKeyboard(getActivity());
        keywordEditText.dismissDropDown();
        keywordEditText.clearFocus();

        this.dimForegroundView.setVisibility(View.GONE);
        this.dimForegroundViewTop.setVisibility(View.GONE);
    }

    @Override
    public void onSearchKeywordChange(final String keyword, final boolean isFinal) {
        // Stored before the presenter runs, so a later undo restores this new keyword rather than
        // the previous one.
        this.keyword = keyword;
        presenter.onSearchKeywordChange(keyword, isFinal);
        onSearchKeywordChangeCompleted();
    }

    @Override
    public void onSearchKeywordChangeStarted() {
        // The overlays cover the results while the keyword is edited, and their click listeners
        // undo the edit.
        this.dimForegroundView.setVisibility(View.VISIBLE);
        this.dimForegroundViewTop.setVisibility(View.VISIBLE);
    }

    // endregion

    @Override
    public void onResume() {
        super.onResume();
        prepareForChangesFromDetails();
    }

    @Override
    public void onStop() {
        // Dismissing the undo Snackbar here fires its onDismissed with a non-action event, so a
        // discard still waiting for undo is committed before the screen stops.
        dismissAnyPendingDiscardListingPrompts();

        // During a configuration change the presenter is not stopped, so its work carries on into
        // the recreated fragment.
        if (!requireActivity().isChangingConfigurations()) {
            getPresenter().onStop();
        }
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: login succeeded
        if (resultCode == 1000) {
            // Each listing case looks up the listing at the saved position, replays the toggle,
            // then clears the pending index; the favourite case has no index to clear.
            switch (requestCode) {
                case REQUEST_WATCHLIST_LOGIN:
                    // get the position, the just logged in listing, and then perform the watchlist
                    final ListingCompact newWatchlistListing = adapter.getListing(pendingLoginWatchlistItemAdapterIndex);

                    if (newWatchlistListing != null) {
                        // Listing could have been removed in the time the login flow was active.
                        getPresenter().toggleWatchlist(pendingLoginWatchlistItemAdapterIndex, newWatchlistListing, true);
                    }

                    // Cleared even when the listing was gone, so a later login result cannot
                    // replay this toggle.
                    pendingLoginWatchlistItemAdapterIndex = null;
                    break;
                case REQUEST_DISCARD_LOGIN:
                    // get the position, the just logged in listing, and then perform the discard
                    final ListingCompact newDiscardListing = adapter.getListing(pendingLoginDiscardItemAdapterIndex);
                    if (newDiscardListing != null) {
                        // Listing could have been removed in the time the login flow was active.
                        getPresenter().toggleDiscard(pendingLoginDiscardItemAdapterIndex, newDiscardListing, true);
                    }

                    pendingLoginDiscardItemAdapterIndex = null;
                    break;
                case REQUEST_FAVOURITE_LOGIN:
                    getPresenter().toggleFavouriteSearch();
                    break;
            }
        } else {
            // Reset pending login attempts on cancellation.

            pendingLoginWatchlistItemAdapterIndex = null;
            pendingLoginDiscardItemAdapterIndex = null;
        }
    }

    // region toolbar

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_results, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // The menu can be prepared while the fragment is not attached, when getString would fail,
        // so nothing is updated then.
        if (!isAdded()) {
            return;
        }

        final MenuItem favouriteAction = menu.findItem(R.id.toolbar_favourite);

        if (favouriteAction != null) {
            // Icon and title both follow the presenter's favourite state; updateToolbarActions
            // invalidates the menu so this runs again after a change.
            final boolean isFavourite = getPresenter().isFavourited();

            favouriteAction.setIcon(isFavourite ?
                    R.drawable.vd_menu_favourite_ticked :
                    R.drawable.vd_menu_favourite_add);

            favouriteAction.setTitle(getString(isFavourite ?
                    R.string.remove_favourites :
                    R.string.add_favourites));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.toolbar_favourite) {
            getPresenter().toggleFavouriteSearch();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion toolbar

    // region events

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WatchlistUpdatedEvent event) {
        // Only UpdateAll is handled, by rebinding every row; other event types leave the list as
        // it is.
        switch (event.getEventType()) {
            case UpdateAll:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DiscardUpdatedEvent event) {
        // Same as the watchlist case: only UpdateAll rebinds every row.
        switch (event.getEventType()) {
            case UpdateAll:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WatchlistListingStateChangedEvent event) {
        // Update watchlist state for item at the given listing ID
        // In search results, listing ID's and adapter indexes are equal.
        adapter.notifyItemChanged(event.getListingId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DiscardListingStateChangedEvent event) {

        // Update discard state for item at the given listing ID or remove
        // In search results, listing ID's and adapter indexes are equal.

        adapter.notifyItemChanged(event.getListingId());

        // Check if there are any items left to show
        final int itemCount = adapter.getItemCount();

        // No rows left means every result was discarded; 0 is passed so the empty state's button
        // uses the plain show_discarded_jobs text instead of a counted plural.
        if (itemCount == 0) {
            // All listings discarded
            hideResultsCountAndSortCta();
            showAllDiscardedEmptyState(0);
        }
    }

    // endregion events

    // region search results

    @Override
    protected SearchResultsAdapter createAdapter() {
        // The adapter starts with the presenter's current tutorial type and state;
        // updateTutorialType and the onTutorial callbacks change them later.
        return new SearchResultsAdapter(getActivity(), getPresenter().getTutorialType(), getPresenter().getTutorialState(),250, this);
    }

    // endregion search results

    // region adapter item listener

    @Override
    public void onSwipedRight(final int adapterIndex) {
        // A right swipe toggles watchlist; the analytics label is taken from the state before the
        // toggle, so a listing already watched logs swipe-unwatchlist.
        final ListingCompact listing = adapter.getListing(adapterIndex);
        // view types 0 and 5 belong to the tutorial
        if (adapter.getItemViewType(adapterIndex) != 0 && 5 != adapter
                .getItemViewType(adapterIndex)) {
            // With no listing at the position nothing is toggled; only the row is rebound.
            if (listing != null) {
                AnalyticsLogger analyticsLogger = getAnalyticsLogger();
                String label = listing.isOnWatchList() ? "swipe-unwatchlist" : "swipe-watchlist";
                final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
                builder.setSearchInfo(getArgumentsSearchInfo());
                builder.setListingCompact(listing);
                analyticsLogger.sendSwipeEvent("searchResults", label, builder.build());
                // false on this path; the replay after login in onActivityResult passes true
                // instead.
                getPresenter().toggleWatchlist(adapterIndex, listing, false);
                // A real swipe on a listing marks the swipe tutorial as done.
                getPresenter().markSwipeTutorialDone();
            } else {
                //reset state
                adapter.notifyItemChanged(adapterIndex);
            }
        } else {
            // Swipes on tutorial rows do not toggle anything; the presenter gets the position to
            // handle the tutorial step.
            getPresenter().handleTutorialSwiped(adapterIndex);
        }
    }

    @Override
    public void onPerformActionAtLeft(int adapterIndex) {
        // Button version of the right-swipe watchlist toggle; expects a listing at adapterIndex,
        // since it reads its watchlist state straight away.
        final ListingCompact listing = adapter.getListing(adapterIndex);
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        String label = listing.isOnWatchList() ? "button-unwatchlist" : "button-watchlist";
        final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setSearchInfo(getArgumentsSearchInfo());
        builder.setListingCompact(listing);
        analyticsLogger.sendButtonClickEvent("searchResults", label, builder.build());
        getPresenter().toggleWatchlist(adapterIndex, listing, false);
    }

    @Override
    public void onSwipedLeft(final int adapterIndex) {
        // A left swipe toggles discard, with the label taken from isOnDiscard before the toggle,
        // following the same tutorial and null-listing rules as the right swipe.
        final ListingCompact listing = adapter.getListing(adapterIndex);
        // view types 0 and 5 belong to the tutorial
        if (adapter.getItemViewType(adapterIndex) != 0 && 5 != adapter
                .getItemViewType(adapterIndex)) {
            if (listing != null) {
                AnalyticsLogger analyticsLogger = getAnalyticsLogger();
                String label = listing.isOnDiscard() ? "swipe-undiscard" : "swipe-discard";
                final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
                builder.setSearchInfo(getArgumentsSearchInfo());
                builder.setListingCompact(listing);
                analyticsLogger.sendSwipeEvent("searchResults", label, builder.build());
                getPresenter().toggleDiscard(adapterIndex, listing, false);
                getPresenter().markSwipeTutorialDone();
            } else {
                //reset state
                adapter.notifyItemChanged(adapterIndex);
            }
        } else {
            getPresenter().handleTutorialSwiped(adapterIndex);
        }

    }

    @Override
    public void onPerformActionAtRight(final int adapterIndex) {
        // Button version of the left-swipe discard toggle; expects a listing at adapterIndex for
        // the same reason as the watchlist button.
        final ListingCompact listing = adapter.getListing(adapterIndex);
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        String label = listing.isOnDiscard() ? "button-undiscard" : "button-discard";
        final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setSearchInfo(getArgumentsSearchInfo());
        builder.setListingCompact(listing);
        analyticsLogger.sendButtonClickEvent("searchResults", label, builder.build());
        getPresenter().toggleDiscard(adapterIndex, listing, false);
    }

    @Override
    public void onDiscardListing(final int adapterIndex) {
        // Removing the row and offering the undo prompt are both left to the presenter.
        getPresenter().removeAndPromptDiscardedListing(adapterIndex);
    }

    @Override
    public void dismissAnyPendingDiscardListingPrompts() {
        // Only a Snackbar still shown or queued is dismissed, so calling this again, or after the
        // Snackbar has ended, does nothing.
        if (undoDiscardSnackbar != null && undoDiscardSnackbar.isShownOrQueued()) undoDiscardSnackbar.dismiss();
    }

    @Override
    public void onCreateProfileDismissClick(int index) {
        presenter.dismissProfileTutorial(index);
    }

    @Override
    public void onCreateProfileClick() {
        presenter.openCreateProfile();
    }



    // endregion adapter item listener


    // region onSearchChipsInteraction

    @Override
    public void onClickLocationChip() {
        // Chip taps are passed straight to the presenter; the matching sheet opens when it calls
        // one of the open…RefineSheet methods.
        getPresenter().onClickLocationChip();
    }

    @Override
    public void onClickCategoryChip() {
        getPresenter().onClickCategoryChip();
    }

    @Override
    public void onClickPayChip() {
        getPresenter().onClickPayChip();
    }

    @Override
    public void onClickJobTypeChip() {
        getPresenter().onClickJobTypeChip();
    }

    @Override
    public void onClickResetAllChip() {
        getPresenter().onClickResetAll();
    }

    // endregion onSearchChipsInteraction

    // region main SearchResultsView interface

    @Override
    public void updateToolbarActions() {
        // Invalidating makes the framework call onPrepareOptionsMenu again, which refreshes the
        // favourite icon and title.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void hideResultCount() {

    }

    @Override
    public void showEmptyState() {
        // Stops the pull-to-refresh spinner, then swaps the list for a no-results message that has
        // no action button.
        swipeRefreshLayout.setRefreshing(false);

        prepareEmptyStateViews(R.drawable.ic_empty_state_search_results,
                R.string.no_results_title,
                R.string.no_results_description,
                null,
                null,
                null, null);

        loadingView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoConnectionEmptyState() {
        swipeRefreshLayout.setRefreshing(false);

        // Unlike the no-results state, the count and sort label are hidden here, and the retry
        // button logs its click and asks the presenter to reload.
        hideResultsCountAndSortCta();
        prepareEmptyStateViews(R.drawable.vd_empty_state_no_connection,
                R.string.no_connection_state_title,
                R.string.no_connection_state_description,
                null,
                getString(R.string.no_connection_state_retry), null,
                v -> {
                    getAnalyticsLogger().sendButtonClickEvent("searchResults", "button-no-connection-retry");
                    presenter.refreshList();
                });

        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMemberListingsIndicator() {

    }

    @Override
    public void showResultCount(boolean isFirstPage) {

    }

    @Override
    public void showProfileEmptyState() {
        swipeRefreshLayout.setRefreshing(false);

        // The button opens profile creation through the same path as the adapter's create-profile
        // button.
        prepareEmptyStateViews(R.drawable.ic_empty_state_search_results,
                R.string.no_results_profile_title,
                R.string.no_results_profile_description,
                getString(R.string.create_profile),
                null,
                v -> onCreateProfileClick(), null);

        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAllDiscardedEmptyState(final int discardedCount) {
        swipeRefreshLayout.setRefreshing(false);

        String ctaText =  getString(R.string.show_discarded_jobs);

        // With discardedCount 3 the button shows the plural text for 3; with 0 or less it falls
        // back to the plain show_discarded_jobs text.
        prepareEmptyStateViews(R.drawable.ic_empty_state_search_results,
                R.string.no_results_all_discarded_title,
                R.string.no_results_all_discarded_description,
                discardedCount > 0 ? getResources().getQuantityString(R.plurals.show_discarded_jobs, discardedCount, discardedCount) : ctaText,
                null,
                v -> onEmptyStateShowDiscardedJobsClick(), null);

        loadingView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateTotalNumberOfListingsCount(boolean displayMore, int totalNumberOfListings) {
        // Zero hides the count and sort label; otherwise displayMore shows the loading text, and
        // for example 12 without displayMore shows the listings plural for 12.
        if (totalNumberOfListings == 0) {
            hideResultsCountAndSortCta();
        } else {
            sortCta.setVisibility(View.VISIBLE);

            resultsCount.setVisibility(View.VISIBLE);
            final String listingsQuantityCount = displayMore ?
                    getString(R.string.loading) :
                    getResources().getQuantityString(R.plurals.listings, totalNumberOfListings, totalNumberOfListings);
            resultsCount.setText(listingsQuantityCount);
        }

        // Passed on in every case, including zero, so the endless scroll listener always works
        // from the latest total.
        endlessOnScrollListener.setTotalItemCount(totalNumberOfListings);
    }

    @Override
    public void showLoading() {
        // Only the spinner, the empty state and the count text change; list visibility is left to
        // showContent or an empty state.
        loadingView.setVisibility(View.VISIBLE);
        emptyStateContainer.setVisibility(View.GONE);
        resultsCount.setText(R.string.loading);
    }

    @Override
    public void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.GONE);

        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Used wherever a count or sort choice has nothing to apply to: no results from the count, no
     * connection, and all listings discarded.
     */
    private void hideResultsCountAndSortCta() {
        sortCta.setVisibility(View.GONE);
        resultsCount.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
    }

    private void onEmptyStateShowDiscardedJobsClick() {
        AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setSearchInfo(getArgumentsSearchInfo());
        analyticsLogger.sendButtonClickEvent("searchResults", "show-discarded-jobs", builder.build());
        showLoading();
        // Shows loading at once, then reloads through the presenter with true, unlike the
        // no-argument reload behind the retry button.
        getPresenter().refreshList(true);
    }



    @Override
    public void openPayRefineSheet(SearchParameter minSearchParameter, SearchParameter maxSearchParameter, SearchParameterRangeInfo searchParameterRangeInfo, String labelSuffix) {
        // The tag lookup keeps a second tap from opening another copy while one is showing; the
        // chosen range comes back through onRangeChange.
        if (getFragmentManager().findFragmentByTag(MUTUAL_EXCLUSION_RANGE_DIALOG) == null) {
            SearchParameterMutualExclusionRangeDialogFragment searchParameterMutualExclusionRangeDialogFragment = SearchParameterMutualExclusionRangeDialogFragment.newInstance(
                    minSearchParameter,
                    maxSearchParameter,
                    searchParameterRangeInfo,
                    labelSuffix);
            searchParameterMutualExclusionRangeDialogFragment.setTargetFragment(SearchResultsFragment.this, 0);
            searchParameterMutualExclusionRangeDialogFragment.show(getFragmentManager(), MUTUAL_EXCLUSION_RANGE_DIALOG);
        }
    }

    @Override
    public void openJobTypeRefineSheet(SearchParameter searchParameter, List<String> listedValues) {
        // Guarded by tag like the pay sheet; the chosen job type comes back through
        // onChangeJobTyoe.
        if (getFragmentManager().findFragmentByTag(DIALOG_JOB_TYPE_SELECTION) == null) {
            JobTypeSelectionDialogFragment jobTypeSelectionDialogFragment = JobTypeSelectionDialogFragment.newInstance(searchParameter, listedValues);
            jobTypeSelectionDialogFragment.setTargetFragment(SearchResultsFragment.this, 0);
            jobTypeSelectionDialogFragment.show(getFragmentManager(), DIALOG_JOB_TYPE_SELECTION);
        }
    }

    // endregion main SearchResultsView interface

    @Override
    public void resetKeyword() {
        // Both the box and the stored keyword are cleared, so a later undo restores an empty box.
        keywordEditText.setText("");
        keyword = "";
    }

    @Override
    public void updateSearchChips(Search search) {
        // The MotionLayout is returned to its start state before the new chips are set.
        searchResultsContainer.transitionToStart();
        epoxyController.setData(search);
    }

    @Override
    public void openCategoryRefineSheet(SearchParameter categorySearchParameter, SearchInfo lastUsedSearchInfo) {
        // Guarded by tag; the selection comes back through onChangeSelectedCategories.
        if (getFragmentManager().findFragmentByTag(DIALOG_CATEGORY_SELECTION) == null) {
            CategorySelectionFragment categorySelectionFragment =
                    CategorySelectionFragment.newInstance(categorySearchParameter, lastUsedSearchInfo);
            categorySelectionFragment.setTargetFragment(SearchResultsFragment.this, 0);
            categorySelectionFragment.show(getFragmentManager(), DIALOG_CATEGORY_SELECTION);
        }
    }

    @Override
    public void openLocationRefineSheet(SearchParameter locationSearchParameter, SearchInfo lastReturnedSearchInfo) {
        // Guarded by tag; the selection comes back through onChangeSelectedLocations.
        if (getFragmentManager().findFragmentByTag(DIALOG_LOCATION_SELECTION) == null) {
            final LocationSelectionFragment locationSelectionFragment =
                    LocationSelectionFragment.newInstance(locationSearchParameter, lastReturnedSearchInfo);
            locationSelectionFragment.setTargetFragment(SearchResultsFragment.this, 0);
            locationSelectionFragment.show(requireFragmentManager(), DIALOG_LOCATION_SELECTION);
        }
    }

    @Override
    public void onChangeSelectedLocations(ArrayList<BaseSelectableItem> addedLocations) {
        getPresenter().onChangeSelectedLocations(addedLocations);
    }

    /**
     * Returns the search the fragment was opened with, or null when there are no arguments; every
     * analytics event in this class uses it.
     */
    private SearchInfo getArgumentsSearchInfo() {
        final Bundle arguments = getArguments();
        SearchInfo searchInfo = null;

        if (arguments != null) {
            searchInfo = arguments.getParcelable(ARGUMENT_DEFAULT_SEARCH);
        }
        return searchInfo;
    }

    @Override
    public void onChangeSelectedCategories(ArrayList<BaseSelectableItem> addedCategories) {
        getPresenter().onChangeSelectedCategories(addedCategories);
    }

    @Override
    public void onRangeChange(AttributeInfo attributeInfo) {
        getPresenter().updateRangeChangedAndPerformSearch(attributeInfo);
    }

    @Override
    public void onChangeJobTyoe(SearchParameterInfo jobType) {
        getPresenter().updateJobTypeAndPerformSearch(jobType);
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "searchResults";
    }

    @Override
    protected boolean shouldReceiveEventBusEvents() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_results;
    }

    @Override
    public MVPView getMVPView() {
        return getSearchResultsView();
    }

    @Override
    public void inject(DaggerComponent component) {
        // Casts to SearchResultsComponent, so any other component type throws ClassCastException.
        inject((SearchResultsComponent) component);
    }

    @Override
    public void openUpdateFavouriteSheet(String startNotificationFrequency, FavouriteType favouriteType, SearchInfo searchInfo, Search favouriteSearch) {
        // The click is logged even when the dialog is already showing; only opening the dialog is
        // guarded by its tag.
        final AnalyticsLogger analyticsLogger = getAnalyticsLogger();
        final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
        builder.setSearchInfo(getArgumentsSearchInfo());
        analyticsLogger.sendButtonClickEvent("searchResults", "toolbar-favourite", builder.build());
        if (getFragmentManager().findFragmentByTag(DIALOG_UPDATE_FAVOURITE) == null) {
            final UpdateFavouritesDialogFragment dialogFragment =
                    UpdateFavouritesDialogFragment.newInstance(favouriteSearch, favouriteType, searchInfo.toSearchString());
            dialogFragment.setTargetFragment(SearchResultsFragment.this, 0);
            dialogFragment.show(requireFragmentManager(), DIALOG_UPDATE_FAVOURITE);
        }
    }

    /**
     * Stores the position before login starts, so onActivityResult, possibly in a recreated
     * fragment, knows which listing to watchlist.
     */
    @Override
    public void promptLoginToWatchlist(int adapterIndex) {
        // Set pending item position and request watchlist login
        pendingLoginWatchlistItemAdapterIndex = adapterIndex;
        LoginHelper.showLoginWithResult(this, REQUEST_WATCHLIST_LOGIN);
    }

    @Override
    public void promptLoginToDiscard(int adapterIndex) {
        // Same pattern as the watchlist login, using the discard position and request code.
        pendingLoginDiscardItemAdapterIndex = adapterIndex;
        LoginHelper.showLoginWithResult(this, REQUEST_DISCARD_LOGIN);
    }

    @Override
    public void promptLoginToFavourite() {
        // No position is needed; a successful login toggles the favourite state of the current
        // search.
        LoginHelper.showLoginWithResult(this, REQUEST_FAVOURITE_LOGIN);
    }

    /* Show snack bar for discard undo functionality */
    @Override
    public void promptDiscardListing(final int adapterIndex) {
        // The listing is read here, before anything else changes at this position, so both the
        // undo and the final discard act on this object.
        final ListingCompact discardedListing = adapter.getListing(adapterIndex);

        // Each call builds a new Snackbar and replaces the field; showing it pushes out any
        // earlier one, whose onDismissed then commits its own discard.
        undoDiscardSnackbar = Snackbar.make(searchResultsContainer,
                R.string.undo_discard_title,
                BaseTransientBottomBar.LENGTH_LONG);

        undoDiscardSnackbar.setActionTextColor(ContextCompat.getColor(getContext(), R.color.snackbar_action_text_color));
        undoDiscardSnackbar.setAction(R.string.undo_discard_action, view -> {
            // Disabled at once so a quick second tap cannot undo the discard twice.
            view.setEnabled(false);
            getPresenter().undoDiscardListing(adapterIndex, discardedListing);
            AnalyticsLogger analyticsLogger = getAnalyticsLogger();
            final AnalyticsBundle.Builder builder = new AnalyticsBundle.Builder();
            builder.setSearchInfo(getArgumentsSearchInfo());
            analyticsLogger.sendButtonClickEvent("searchResults", "undo-discard", builder.build());
        });

        undoDiscardSnackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onShown(final Snackbar snackbar) {
                super.onShown(snackbar);
            }

            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                super.onDismissed(snackbar, event);

                // Any dismissal other than the undo action, such as timeout, swipe, a newer
                // Snackbar or the dismiss in onStop, commits the discard.
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    getPresenter().discardListing(adapterIndex, discardedListing);
                }
            }
        });

        undoDiscardSnackbar.show();
    }

    // Region sort

    @Override
    public void showSortOptions(ArrayList<SortOption> sortOptions, SortOption selectedSortOption) {

        // Set before the popup shows, so a recreation while it is up reopens it from
        // onActivityCreated.
        isSortPopupWindowOpen = true;
        sortCta.setText(getString(R.string.sortListingsTitle));
        // The count is hidden and the dim view shown while the popup is open; updateSortCtaLabel
        // reverses both.
        resultsCount.setVisibility(View.GONE);
        dimForegroundView.setVisibility(View.VISIBLE);
        // Landscape sizes the popup to its content; portrait stretches it to full width.
        int popupWidth = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        PopupWindow popupWindow = new SortOptionsPopupWindow(getLayoutInflater().inflate(R.layout.popup_sort_options, null),
                popupWidth, this, sortOptions, selectedSortOption);
        PopupWindowCompat.showAsDropDown(popupWindow, sortCta, 0, 0, Gravity.TOP);
    }

    @Override
    public void onSortOptionUpdated(SortOption sortOption) {
        getPresenter().changeSortOrder(sortOption);
    }

    @Override
    public void updateSortCtaLabel(String labelSuffix) {
        // Reverses showSortOptions: the new label replaces the sort title, the dim view hides and
        // the count comes back.
        sortCta.setText(labelSuffix);
        this.dimForegroundView.setVisibility(View.GONE);
        resultsCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSortOptionsPopupDismissed() {
        // Cleared so a later recreation does not reopen the popup.
        isSortPopupWindowOpen = false;
        getPresenter().onSortPopUpDimissed();
    }

    public SearchResultsPresenter.SearchResultsView getSearchResultsView() {
        return this;
    }

    @Override
    public SearchResultsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SearchResultsComponent createComponent() {
        return DaggerUtil.getSearchResultsComponent(getActivity());
    }

    public void inject(SearchResultsComponent component) {
        // A null component leaves the @Inject fields unset.
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * The cast holds because createAdapter always returns a SearchResultsAdapter.
     */
    @Override
    public void updateTutorialType(SearchResultsTutorialType searchResultsTutorialType, SearchResultsTutorialState tutorialState) {
        ((SearchResultsAdapter) adapter).setTutorialType(searchResultsTutorialType, tutorialState);
    }

    /**
     * The tutorial row stays in place; the new state is set and only that row is rebound.
     */
    @Override
    public void onTutorialUpdated(int removePosition, SearchResultsTutorialState tutorialState) {
        ((SearchResultsAdapter) adapter).updateTutorialState(tutorialState);
        adapter.notifyItemChanged(removePosition);
    }

    @Override
    public void onTutorialDone(int removePosition, SearchResultsTutorialState tutorialState) {
        ((SearchResultsAdapter) adapter).updateTutorialState(tutorialState);
        // After removal the rows from removePosition to the end are rebound; for example
        // removePosition 1 with 6 items rebinds 5 rows, positions 1 to 5.
        adapter.notifyItemRemoved(removePosition);
        // Rebind all items after the removed one
        adapter.notifyItemRangeChanged(removePosition, adapter.getItemCount() - removePosition);
    }

    @Override
    public void openProfileWizard() {
        // Starts MainActivity with an openProfileWizard flag set to true in the bundle it passes.
        Bundle bundle = new Bundle();
        bundle.putBoolean("openProfileWizard", true);
        MainActivity.start(getActivity(), bundle, true);
    }

    @Override
    public void onFavouriteAdded(final String startNotificationFrequency, final FavouriteType favouriteType, final EmailFrequency newFrequency) {
        // Results that arrive while the fragment is not added are dropped, so the presenter,
        // Snackbar and analytics are left untouched.
        if (!isAdded()) {
            return;
        }

        getPresenter().addFavourite(startNotificationFrequency, favouriteType, newFrequency);
        Snackbar.make(searchResultsContainer, R.string.favourite_added, BaseTransientBottomBar.LENGTH_SHORT).show();

        continueSearchAnalyticsLogger.sendCreateSavedSearchEvent("searchResults", newFrequency);
    }

    @Override
    public void onEmailFrequencyUpdated(final String startNotificationFrequency, final EmailFrequency newFrequency) {
        if (!isAdded()) {
            return;
        }
        getPresenter().changeFavouriteEmailFrequency(newFrequency);

        Snackbar.make(searchResultsContainer, R.string.favourite_updated, BaseTransientBottomBar.LENGTH_SHORT).show();

        continueSearchAnalyticsLogger.sendUpdateSavedSearchEvent("searchResults", newFrequency);
    }

    @Override
    public void onFavouriteRemoved(final String startNotificationFrequency) {
        if (!isAdded()) {
            return;
        }

        getPresenter().removeFavourite();

        // Posted as sticky, so subscribers that register after this still receive the removal.
        EventBus.getDefault().postSticky(new SavedSearchRemovedEvent(startNotificationFrequency));
        Snackbar.make(searchResultsContainer, R.string.favourite_removed, BaseTransientBottomBar.LENGTH_SHORT).show();

        continueSearchAnalyticsLogger.sendRemoveSavedSearchEvent("searchResults");
    }

    @Override
    public void onError(final Throwable throwable) {
        // Errors go to the shared network error handler, which uses DIALOG_ERROR as the tag for
        // any dialog it shows.
        getNetworkErrorManager().handleError(this, throwable, false, DIALOG_ERROR);
    }
}
