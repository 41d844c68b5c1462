/*
 * Shows paged job-listing search results in a staggered grid and switches between loading,
 * content, empty and error states as the presenter calls back. onViewCreated wires up the grid, an
 * endless scroll listener that asks the presenter for the next page, a scroll listener that drives
 * the result-count bar, and a swipe helper, then starts a search. The page size survives
 * recreation through Icepick and is restored in onCreate, before the view setup reads it. Opening
 * a listing uses request code 10, and the IDs returned in onActivityResult wait in fields until
 * prepareForChangesFromDetails applies them after the next layout pass.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import icepick.Icepick;
import icepick.State;

import java.util.List;

import nz.co.fenrevel.common.adapter.CustomRecyclerAdapter;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.data.ListingDetailsParams;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity;
import nz.co.fenrevel.jobs.feature.searchresults.ListingItemTouchHelperCallback;
import nz.co.fenrevel.jobs.ui.adapter.ItemOffsetDecoration;
import nz.co.fenrevel.jobs.ui.fragment.base.BaseFragment;
import nz.co.fenrevel.jobs.ui.widget.EndlessOnScrollListener;

import timber.log.Timber;

/**
 * Abstract base that subclasses complete by supplying the layout, the adapter, the discard action
 * and the analytics screen name. It also acts as the presenter's view, the adapter's click and
 * item listener, and the endless scroller's callback.
 */
public abstract class BaseSearchResultsFragment<
        // Generification for the children so we can call BasePresenter methods in the parent
        P extends BaseSearchResultsPresenter<V>,
        // Generification for the children so we can override the default ResultsView in the Presenter
        V extends BaseSearchResultsPresenter.BaseSearchResultsView,
        C extends DaggerComponent,
        A extends BaseSearchResultsAdapter>
        extends BaseFragment<P, V, C>
        implements
        BaseSearchResultsPresenter.BaseSearchResultsView,
        CustomRecyclerAdapter.OnItemClickListener<RecyclerView.ViewHolder>,
        BaseSearchResultsAdapter.ItemAdapterListener,
        EndlessOnScrollListener.OnMoreListener {

    /**
     * Shared by onViewCreated, addListings, updateTotalNumberOfListingsCount and onMoreCompleted,
     * which together set its threshold, total count and loading flag.
     */
    protected final EndlessOnScrollListener endlessOnScrollListener = new EndlessOnScrollListener();

    protected A adapter;

    protected ListingItemTouchHelperCallback listingItemTouchHelperCallback;

    /**
     * False until the first onStart has run, so the first start does not repeat the search that
     * onViewCreated already began.
     */
    private boolean reloadResults;

    @BindView(R.id.progress_bar_layout)
    protected View loadingView;

    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @BindView(R.id.empty_page_layout)
    protected View emptyStateContainer;

    @BindView(R.id.page_empty_image)
    protected ImageView emptyStateImageView;

    @BindView(R.id.page_empty_title_text)
    protected TextView emptyStateTitleTextView;

    @BindView(R.id.page_empty_body_text)
    protected TextView emptyStateBodyTextView;

    @BindView(R.id.empty_page_action_btn)
    protected Button emptyStateActionButton;

    @BindView(R.id.redirection_to)
    protected TextView emptyStateSecondActionTextView;

    @BindView(R.id.second_empty_page_action_btn)
    protected Button emptyStateSecondActionButton;

    @BindView(R.id.count_text_view)
    protected TextView countTextView;

    @BindView(R.id.count_panel)
    protected View countLayout;

    protected StaggeredGridLayoutManager layoutManager;

    private Unbinder unbinder;

    @State
    int resultsPerPage = 50;

    /**
     * Set from the details screen's result in onActivityResult. prepareForChangesFromDetails reads
     * them once the list is laid out again, and prepareEmptyStateViews clears the discarded and
     * applied IDs.
     */
    protected String discardedListingId;
    protected String watchlistedListingId;
    protected String appliedListingId;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because that method reads getResultsPerPage for the
        // threshold and the presenter.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        // The returned Unbinder is kept so onDestroyView can null the bound view fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = createAdapter();
        adapter.setOnItemClickListener(this);

        layoutManager = new StaggeredGridLayoutManager(
                getResources().getInteger(R.integer.search_results_span_count),
                StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.search_result_offset));

        // Rounds the span count divided by 3 upward. For example, a span of 2 gives (2+2)/3 = 1
        // and a span of 4 gives 6/3 = 2.
        int itemsInLine = (getResources().getInteger(R.integer.search_results_span_count) + 2) / 3;
        // Starts loading more while this many items are still below the visible area. With the
        // default page size of 50 and itemsInLine 1, the threshold is 1 * 25 = 25.
        endlessOnScrollListener.setItemRemainingLoadMoreCount(itemsInLine * (getResultsPerPage() / 2));
        endlessOnScrollListener.setOnMoreListener(this);
        recyclerView.addOnScrollListener(endlessOnScrollListener);

        // Lets the presenter decide whether the result count view is shown, based on the top position and scroll delta
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Passing null makes the layout manager allocate an array with one first-visible
                // position per span.
                final int firstVisiblePositions[] = layoutManager.findFirstVisibleItemPositions(null);
                final int listTopPosition = findMinPosition(firstVisiblePositions);
                final boolean isTopVisible = listTopPosition == 0;
                getPresenter().shouldDisplayResultsCount(isTopVisible, dy);
            }
        });

        // Handles swipe gestures on the listings
        listingItemTouchHelperCallback = new ListingItemTouchHelperCallback(getActivity(), getPresenter().shouldHideDiscardedListings(), this);
        // The callback receives the presenter's hide-discarded setting when it is built. It also
        // gets told when a refresh starts and ends, through setRecyclerViewRefreshing.
        new ItemTouchHelper(listingItemTouchHelperCallback).attachToRecyclerView(recyclerView);

        // The refreshing flag is read from the swipe layout, so the presenter learns whether a
        // refresh was already in progress when the view was rebuilt.
        getPresenter().restoreElement(getResultsPerPage(), swipeRefreshLayout.isRefreshing());

        // Passes true only when there is no saved state, which separates a fresh screen from a
        // recreated one.
        getPresenter().performSearch(savedInstanceState == null);
    }

    @Override public void onStart() {
        super.onStart();
        if (reloadResults) {
            // Reload when coming back to this screen
            getPresenter().performSearch(false);
        }
        // Set after the check, so every start except the first runs the search again.
        reloadResults = true;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set up here rather than in onViewCreated. The refresh listener flags the swipe callback
        // as refreshing; onLoadingMoreCompleted clears that flag again.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        swipeRefreshLayout.setProgressViewEndTarget(false, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_resting_position));
        swipeRefreshLayout.setOnRefreshListener(() -> {
            listingItemTouchHelperCallback.setRecyclerViewRefreshing(true);
            getPresenter().refreshList();
            getAnalyticsLogger().sendPullToRefreshEvent(getAnalyticsScreenName());
        });
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        // Saving goes to the same Bundle the base class then fills, so restoreInstanceState in
        // onCreate finds resultsPerPage there.
        Icepick.saveInstanceState(this, outState);
        super.onSaveInstanceState(outState);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the value goToJobDetails puts in ListingDetailsParams. A result
        // without either extra is ignored.
        if (requestCode == 10 && data != null && (data.hasExtra("listing_id") || data.hasExtra("applied_listing_id"))) {
            // This is null when only the applied extra is present. In that case, result codes 1
            // and 2 store null.
            String changedItemId = data.getStringExtra("listing_id");

            // Overwritten on every matching result, including with null, so only the latest
            // applied ID is kept.
            appliedListingId = data.getStringExtra("applied_listing_id");
            // Result code 1: discarded, 2: watchlisted
            if (resultCode == 1) {
                discardedListingId = changedItemId;
            } else if (resultCode == 2) {
                watchlistedListingId = changedItemId;
            }

            if (appliedListingId != null) {
                getPresenter().onUpdateListingAsApplied(appliedListingId);
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field. View-touching callbacks that arrive after this point find
        // null fields.
        unbinder.unbind();
    }

    @Override public void onItemClick(RecyclerView.ViewHolder holder, int adapterPosition) {
        // A null listing at the clicked position means nothing is logged and no navigation
        // happens.
        ListingCompact listing = adapter.getListing(adapterPosition);
        if (listing != null) {
            getAnalyticsLogger().sendButtonClickEvent(getAnalyticsScreenName(), "search-result-card");
            getPresenter().goToJobDetails(listing);
        }
    }

    @Override public void addListings(final List<ListingCompact> listings, final int remainingListings) {
        // The count is updated before the empty check, so the scroll listener still learns the
        // remaining total when a page brings no rows.
        endlessOnScrollListener.setTotalItemCount(remainingListings);

        if (listings.isEmpty()) {
            return;
        }

        Timber.i("Adding " + listings.size() + " listings");
        adapter.addListings(listings);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract A createAdapter();

    public int getResultsPerPage() {
        return resultsPerPage;
    }

    /**
     * The recycler view's own visibility is left unchanged here.
     */
    @Override public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        emptyStateContainer.setVisibility(View.GONE);
        countLayout.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Resets the presenter and hands the error to the network error manager for a dialog. It then
     * clears every loading indicator and hides the empty state and count bar.
     */
    @Override public void handleErrorState(Throwable error, boolean hideContent) {
        Timber.e(error, "Error loading %s", getAnalyticsScreenName());
        getPresenter().reset();
        countLayout.setVisibility(View.GONE);
        getNetworkErrorManager().handleError(this, error, false, "dialog_error");

        swipeRefreshLayout.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.GONE);
    }

    @Override public void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        loadingView.setVisibility(View.GONE);
        emptyStateContainer.setVisibility(View.GONE);
        countLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override public void updateTotalNumberOfListingsCount(boolean loading, int totalCount) {
        // While loading, a fixed loading string is shown. Otherwise the plural form is picked by
        // totalCount, so 1 and 12 use different wordings of the results text.
        String resultsCountString = loading ?
                getString(R.string.loading) :
                getResources().getQuantityString(R.plurals.results, totalCount, totalCount);
        countTextView.setText(resultsCountString);

        // Lets the endless listener know when every result is loaded. addListings sets the same
        // value from the remaining count.
        endlessOnScrollListener.setTotalItemCount(totalCount);
    }

    @Override public void onLoadingMoreCompleted() {
        onMoreCompleted();
        // Undoes the refreshing flag that the pull-to-refresh listener set on the swipe callback.
        listingItemTouchHelperCallback.setRecyclerViewRefreshing(false);
    }

    /**
     * Moves the result count view into view on the screen.
     * The view can be animated in or it can be moved to its final position without animation
     *
     * @param animated a boolean to know if view should be displayed with an animation or not
     */
    @Override
    public void showResultCount(boolean animated) {
        if (countLayout != null) {
            if (!animated) {
                countLayout.setY(0);
            } else {
                countLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
            }
        }
    }

    @Override
    public void hideResultCount() {
        // Slides the bar up by the count text's height, which moves it out of view above its
        // resting spot. showResultCount brings it back to translation 0.
        countLayout.animate().translationY(-countTextView.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    @Override
    public void clearListings() {
        adapter.clear();
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The loading flag stays set until onMoreCompleted, so further scrolling does not request
        // the same page twice.
        getPresenter().fetchNextPage();
    }

    public void onMoreCompleted() {
        endlessOnScrollListener.setLoadingFinished();
    }

    @Override
    public void onListingUpdated(int ViewPosition, boolean markedForDeletion) {
        if (markedForDeletion) {
            // Gets the listing index before removing the element from the adapter
            int jobPositionFound = adapter.getListingIndex(ViewPosition);
            getPresenter().removeJobAtIndex(jobPositionFound);
            adapter.removeJobAtIndex(ViewPosition);
        } else {
            // No removal - update the displayed listing
            adapter.notifyItemChanged(ViewPosition);
        }
    }

    public void onListingUpdatedAsApplied(int ViewPosition) {
        adapter.updateListingAsApplied(ViewPosition);
    }

    @Override
    public void onListingAdded(int ViewPosition, ListingCompact listCompact) {

        // Insert the listing into the data kept by the presenter at the matching index
        int jobPositionFound = adapter.getListingIndex(ViewPosition);
        getPresenter().insertJobAtIndex(jobPositionFound, listCompact);

        // Insert it into the view and scroll to it
        adapter.insertJobAtIndex(ViewPosition, listCompact);
        recyclerView.smoothScrollToPosition(ViewPosition);
    }

    /**
     * Starts from the array length and keeps the smallest position. Whenever any span reports 0,
     * the result is 0, which is the case the scroll listener tests for. An empty array returns 0.
     */
    protected int findMinPosition(int[] firstVisibleItemPositions) {
        int min = firstVisibleItemPositions.length;
        for (int position : firstVisibleItemPositions) {
            min = Math.min(position, min);
        }
        return min;
    }

    protected abstract void onDiscardListing(int position);

    protected abstract String getAnalyticsScreenName();

    /**
     * Shows or hides each button by whether its text is empty. The secondary prompt text view is
     * visible only when both button texts are present.
     */
    protected void prepareEmptyStateViews(
            @DrawableRes int imageResId,
            @StringRes int titleResId,
            @StringRes int bodyResId,
            String actionButtonText,
            String secondaryActionButtonText,
            View.OnClickListener onActionButtonClickListener,
            View.OnClickListener onSecondaryActionButtonClickListener) {

        emptyStateImageView.setImageResource(imageResId);
        emptyStateTitleTextView.setText(titleResId);
        emptyStateBodyTextView.setText(bodyResId);
        emptyStateActionButton.setText(actionButtonText);
        emptyStateSecondActionButton.setText(secondaryActionButtonText);

        // A null listener leaves any listener set earlier in place.
        if (onActionButtonClickListener != null) {
            emptyStateActionButton.setOnClickListener(onActionButtonClickListener);
        }
        if (onSecondaryActionButtonClickListener != null) {
            emptyStateSecondActionButton.setOnClickListener(onSecondaryActionButtonClickListener);
        }

        // Hide buttons if they should be empty
        boolean isSecondaryActionTextEmpty = StringUtil.isEmpty(secondaryActionButtonText);
        boolean isActionTextEmpty = StringUtil.isEmpty(actionButtonText);
        emptyStateActionButton.setVisibility(isActionTextEmpty ? View.GONE : View.VISIBLE);
        emptyStateSecondActionTextView.setVisibility(isActionTextEmpty || isSecondaryActionTextEmpty ? View.GONE : View.VISIBLE);
        emptyStateSecondActionButton.setVisibility(isSecondaryActionTextEmpty ? View.GONE : View.VISIBLE);

        // Clears pending discarded and applied IDs so an empty page does not apply them later. The
        // watchlisted ID is left as it is.
        discardedListingId = null;
        appliedListingId = null;
    }

    @Override
    public void goToJobDetails(ListingCompact listCompact, String status) {
        Timber.d("Display job details to user, listing id = " + listCompact.listingId());
        // Passes request code 10, which onActivityResult checks when the details screen returns.
        ListingDetailsActivity.startForResult(this,
                new ListingDetailsParams(
                        listCompact.listingId(),
                        listCompact.title(),
                        listCompact.isOnDiscard(),
                        10,
                        status));
    }

    /**
     * Waits for the next layout of the recycler view so the adapter holds the reloaded listings.
     * It then discards the returned listing or marks it applied by ID and clears each ID it
     * handled.
     */
    protected void prepareForChangesFromDetails() {

        // No need to prepare for updates
        if (StringUtil.isEmpty(discardedListingId) && StringUtil.isEmpty(watchlistedListingId) && StringUtil.isEmpty(appliedListingId)) {
            return;
        }

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                if (!StringUtil.isEmpty(discardedListingId)) {
                    int positionInRecycler = adapter.getListingIndexForId(discardedListingId);
                    // A negative index means the listing is not in the adapter. The ID is cleared
                    // anyway, so it is not retried.
                    if (positionInRecycler >= 0) {
                        // Discarded listing
                        onDiscardListing(positionInRecycler);
                    }

                    discardedListingId = null;
                }

                if (!StringUtil.isEmpty(appliedListingId)) {
                    int positionInRecycler = adapter.getListingIndexForId(appliedListingId);
                    if (positionInRecycler != RecyclerView.NO_POSITION) {
                        // Updated listing as applied
                        onListingUpdatedAsApplied(positionInRecycler);
                    }

                    appliedListingId = null;
                }

                // Removing the listener makes it run for a single layout pass only.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
