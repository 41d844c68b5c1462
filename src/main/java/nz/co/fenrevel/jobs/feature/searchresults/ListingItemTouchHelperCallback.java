/*
 * Turns swipes on search result rows into watchlist and discard actions and draws feedback under
 * the row while it moves. getMovementFlags allows swipes both ways, and onSwiped forwards the
 * finished swipe's adapter position to the listener as a left or right swipe. onChildDraw moves
 * the row by an eased slide instead of letting it follow the finger. Under the row it draws a
 * coloured rounded underlay and an icon, both chosen from the listing's current watchlist or
 * discard state. Colours, sizes and the column count are resource fields filled by
 * ButterKnife.bind at the end of the constructor and read by onChildDraw and getSwipeThreshold.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.ButterKnife;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.data.ListingCompact;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.ListingViewHolder;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.SearchResultsProfileTutorialViewHolder;
import nz.co.fenrevel.jobs.feature.searchresults.viewholder.SearchResultsSwipeTutorialViewHolder;
import nz.co.fenrevel.jobs.ui.adapter.base.BaseItemTouchHelperCallback;
import nz.co.fenrevel.jobs.util.AnimationUtil;

public class ListingItemTouchHelperCallback extends BaseItemTouchHelperCallback {

    private final BaseSearchResultsAdapter.ItemAdapterListener listener;
    private final Drawable watchlistNormalDrawable;
    private final Drawable unwatchlistNormalDrawable;
    private final Drawable discardNormalDrawable;
    private final Drawable undiscardNormalDrawable;
    private final Paint underlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

    @BindColor(R.color.search_result_indicator_discarded)
    int discardColorInt;
    @BindColor(R.color.search_result_indicator_watchlisted)
    int watchlistColorInt;
    @BindDimen(R.dimen.search_result_swipe_image_offset)
    float bitmapOffset;
    @BindDimen(R.dimen.search_result_swipe_image_width_height)
    float bitmapWidthHeight;

    /**
     * Must be positive, because it divides both the slide distance and the swipe threshold.
     */
    @BindInt(R.integer.search_results_span_count)
    int columnsCount;

    /**
     * When true, a left swipe on a listing that is not yet discarded takes the fading full-width
     * path in onChildDraw.
     */
    private boolean hideDiscardedListings;

    public ListingItemTouchHelperCallback(Activity activity,
                                          boolean hideDiscardedListings,
                                          BaseSearchResultsAdapter.ItemAdapterListener listener) {
        this.hideDiscardedListings = hideDiscardedListings;
        this.listener = listener;
        unwatchlistNormalDrawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.vd_unwatchlist_swipe_normal, activity.getTheme());
        watchlistNormalDrawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.vd_watchlist_swipe_normal, activity.getTheme());
        undiscardNormalDrawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.vd_undiscard_swipe_normal, activity.getTheme());
        discardNormalDrawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.vd_discard_swipe_normal, activity.getTheme());

        ButterKnife.bind(this, activity);
    }

    @Override public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag up and down, swipe towards start and end
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override public boolean onMove(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No action needed
        return false;
    }

    @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.START) {
            // The position is read when the swipe ends, and for a row no longer in the adapter it
            // can be RecyclerView.NO_POSITION.
            listener.onSwipedLeft(viewHolder.getAdapterPosition());
        }
        else if (direction == ItemTouchHelper.END) {
            listener.onSwipedRight(viewHolder.getAdapterPosition());
        }
    }

    @Override public boolean isLongPressDragEnabled() { return false; }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        boolean isSwipeTutorial = viewHolder instanceof SearchResultsSwipeTutorialViewHolder;
        boolean isProfileTutorial = viewHolder instanceof SearchResultsProfileTutorialViewHolder;

        // Not swiping, the swipe tutorial has already succeeded, or this is the profile tutorial,
        // so just call super.onChildDraw and return
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE ||
            (isSwipeTutorial && ((SearchResultsSwipeTutorialViewHolder) viewHolder).isSuccess()) ||
            isProfileTutorial) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        // From here on the swipe underlay and icon are drawn
        final ListingCompact listing = viewHolder instanceof ListingViewHolder ? ((ListingViewHolder) viewHolder).getListing() : null;

        // Rows that are not a ListingViewHolder count as neither watchlisted nor discarded, so
        // they show the add icons.
        final boolean isOnWatchlist = listing != null && listing.isOnWatchList();
        final boolean isOnDiscard = listing != null && listing.isOnDiscard();

        onChildDraw(recyclerView, viewHolder);

        final View itemView = viewHolder.itemView;
        final int recyclerViewWidth = recyclerView.getWidth();

        final float radius;
        if (itemView instanceof CardView) {
            CardView cardView = (CardView) itemView;
            radius = cardView.getRadius();
        }
        else {
            radius = 0f;
        }

        final int paddingLeft = itemView.getPaddingLeft();
        final int paddingTop = itemView.getPaddingTop();
        final int paddingRight = itemView.getPaddingRight();
        final int paddingBottom = itemView.getPaddingBottom();

        // True selects the short slide, used for every right swipe and for a left swipe when
        // discarded listings are not hidden, when the listing is already discarded, or on the
        // swipe tutorial. Only the remaining left swipes get the fading full-width slide.
        boolean verticalTransition = (dX > 0) || !hideDiscardedListings || isOnDiscard || isSwipeTutorial;

        float animationDuration = getAnimationDuration(recyclerView, ItemTouchHelper.ANIMATION_TYPE_SWIPE_SUCCESS, dX, dY);
        // Maps finger travel onto the animation timeline. With a list 1080 wide, a duration of 250
        // and dX of -540, elapsed is 125, half the duration.
        float elapsed = (Math.abs(dX)) * animationDuration / recyclerViewWidth;

        float transformationFactor = verticalTransition ? this.columnsCount : 1;
        // Uses integer arithmetic on the width: for 1080, 2 * 1080 / 3 is 720, which leaves 360,
        // so with two columns targetSlideDistance is 180. Without verticalTransition it is the
        // full 1080 over a factor of 1.
        float presentingWidth = (verticalTransition ? recyclerViewWidth - (2 * recyclerViewWidth / 3) : recyclerViewWidth);

        float targetSlideDistance = presentingWidth / transformationFactor;

        // Centres the icon vertically. A row at top 0 with top padding 8, height 200 and an icon
        // size of 48 gives 0 + 8 + 100 - 24 = 84.
        final int top = (int) (itemView.getTop() + paddingTop +
                                itemView.getHeight() / 2 - bitmapWidthHeight / 2.0f);

        int bitmapLeft;
        float translation;
        Drawable bitmap;
        if (dX > 0) {
            // Swipe to right, add to watchlist - if already watchlisted, remove from watchlist
            underlayPaint.setColor(watchlistColorInt);
            bitmap = isOnWatchlist ? unwatchlistNormalDrawable : watchlistNormalDrawable;
            bitmapLeft = (int) (itemView.getLeft() + paddingLeft + bitmapOffset);
            // The row's offset comes from easing elapsed rather than from dX directly.
            translation = AnimationUtil.Easing.quintEaseOut(elapsed, 0, targetSlideDistance, animationDuration);
        }
        else {
            // Swipe to left, add to discard - if already discarded, remove from discarded
            underlayPaint.setColor(discardColorInt);
            bitmap = isOnDiscard ? undiscardNormalDrawable : discardNormalDrawable;
            bitmapLeft = (int) (itemView.getRight() - paddingRight - bitmapOffset - bitmapWidthHeight);

            if (verticalTransition) {
                translation = AnimationUtil.Easing.quintEaseOut(elapsed, 0, targetSlideDistance, animationDuration);
            }
            else {
                // The easing gets start 0 and change 0.8, and alpha is one minus that eased
                // amount. clearView resets alpha to 1.
                float alpha = 1 - AnimationUtil.Easing.quintEaseIn(elapsed, 0, 0.8f, animationDuration);
                itemView.setAlpha(alpha);
                translation = AnimationUtil.Easing.linear(elapsed, 0, targetSlideDistance, animationDuration);
            }
        }

        // Applies the eased distance in the finger's direction, and a dX of 0 gives no offset.
        float sign = Math.signum(dX) * translation;
        itemView.setTranslationX(sign);

        // setColor also takes its alpha from the colour, so full opacity is forced after it.
        underlayPaint.setAlpha(0xFF);

        RectF rect = new RectF();
        // The underlay fills the row inside its padding. It uses getLeft and getRight, which
        // ignore translationX, so it stays in place while the row slides over it.
        rect.set(itemView.getLeft() + paddingLeft,
                itemView.getTop() + paddingTop,
                itemView.getRight() - paddingRight,
                itemView.getBottom() - paddingBottom);

        c.drawRoundRect(rect, radius, radius, underlayPaint);
        bitmap.setBounds(bitmapLeft, top, (int) (bitmapLeft + bitmapWidthHeight), (int) (top + bitmapWidthHeight));
        bitmap.draw(c);
    }

    @Override public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Lowers the fraction of the row's width needed to complete a swipe by the column count.
        // For example, a base of 0.5 with 2 columns needs a quarter of the width.
        return super.getSwipeThreshold(viewHolder) / columnsCount;
    }

    @Override public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        final View itemView = viewHolder.itemView;
        // Resets the alpha set by the fading discard path, so a reused row is not left faded.
        itemView.setAlpha(1f);
    }
}
