/*
 * Calls a load-more listener when a RecyclerView laid out by a StaggeredGridLayoutManager is
 * scrolled near its last item. After asking, it sends no further request until the adapter reports
 * any change or setLoadingFinished is called. onScrolled takes the largest last-visible position
 * across all spans and subtracts it from the item count to get the remaining items. On the first
 * active scroll it registers an adapter observer, and every notification from that observer clears
 * the loading flag. A total set with setTotalItemCount stops requests once the layout manager's
 * count reaches it.
 */
package nz.co.fenrevel.jobs.ui.widget;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for more items when the user scrolls close to the end of the list.
 * <p>
 * Once more items have been asked for, no further request is made until the adapter data changes
 * or {@link EndlessOnScrollListener#setLoadingFinished()} is called.
 * <p>
 * Usage: If your itemCount is not a final value, you should use
 * {@link EndlessOnScrollListener#setTotalItemCount(int)} with the latest value;
 * no more items are asked for once that total has been reached.
 */
public class EndlessOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Default number of remaining items at or below which more are asked for.
     */
    private static int DEFAULT_ITEM_REMAINING_LOAD_MORE_COUNT = 10;
    private OnMoreListener onMoreListener;
    private int itemRemainingLoadMoreCount = DEFAULT_ITEM_REMAINING_LOAD_MORE_COUNT;
    /**
     * Set when a request is made and cleared by setLoadingFinished or by any adapter notification;
     * while it is set, no request is sent.
     */
    private boolean isLoadingMore;
    /**
     * Guards the observer so it is registered at most once for each listener instance.
     */
    private boolean adapterDataObserverRegistered;
    /**
     * -1 means the total is unknown, so the count check never stops requests.
     */
    private int totalItemCount = -1;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();

        // Calls made while the list is idle are ignored, and so are calls once the known total is
        // loaded. For example, with a total of 50 and 50 items, nothing is asked.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE || (totalItemCount != -1 && itemCount >= totalItemCount)) {
            return;
        }
        // The observer is attached lazily on the first active scroll, using whichever adapter the
        // RecyclerView holds at that moment.
        if (!adapterDataObserverRegistered) {
            adapterDataObserverRegistered = true;
            recyclerView.getAdapter().registerAdapterDataObserver(createAdapterDataObserver());
        }
        int childCount = layoutManager.getChildCount();

        // Passing null lets the layout manager allocate an array holding one last-visible position
        // per span.
        int lastVisibleItemPosition = findMaxPosition(((StaggeredGridLayoutManager) layoutManager)
                .findLastVisibleItemPositions(null));

        // Positions are 0-based, so with 40 items and last visible position 32 the remainder is 8.
        // That is within the default 10, so more items are asked for. At the very last item the
        // remainder is 1.
        int itemRemaining = itemCount - lastVisibleItemPosition;

        // isLoadingMore is set even when no listener is attached. A listener added later is
        // therefore not called until the flag is cleared.
        if ((itemRemaining <= itemRemainingLoadMoreCount || (itemRemaining == 0 && itemCount > childCount)) && !isLoadingMore) {
            isLoadingMore = true;
            if (onMoreListener != null) {
                // The adapter's item count is passed here, while the layout manager's count was
                // used for the checks above.
                onMoreListener.onMoreAsked(recyclerView.getAdapter().getItemCount(),
                        itemRemainingLoadMoreCount, lastVisibleItemPosition);
            }
        }
    }

    /**
     * The maximum starts at 0, so a span reporting no position (-1) counts as position 0.
     */
    private int findMaxPosition(int[] lastPositions) {
        int max = 0;
        for (int x : lastPositions) {
            max = Math.max(x, max);
        }
        return max;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    public void setItemRemainingLoadMoreCount(int itemRemainingLoadMoreCount) {
        this.itemRemainingLoadMoreCount = itemRemainingLoadMoreCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * Reopens requests when a load ends without the adapter sending any notification.
     */
    public void setLoadingFinished() {
        this.isLoadingMore = false;
    }

    private RecyclerView.AdapterDataObserver createAdapterDataObserver() {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                update();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                update();
            }

            @Override
            public void onChanged() {
                super.onChanged();
                update();
            }

            // Every kind of adapter notification, including changes that add no items, ends the
            // current loading state.
            private void update() {
                isLoadingMore = false;
            }
        };
    }

    public interface OnMoreListener {
        void onMoreAsked(int itemCount, int itemRemainingLoadMoreCount, int lastVisibleItemPosition);
    }
}
