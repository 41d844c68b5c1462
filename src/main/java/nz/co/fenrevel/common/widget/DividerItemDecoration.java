package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider after each item of a RecyclerView, in either orientation,
 * with optional start and end insets.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The order of this array fixes the index passed to getDrawable: index 0 is listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private boolean showOnLastItem = true;

    private int orientation;

    private final int endInset;
    private final int startInset;

    private DividerLookup lookup;

    /**
     * Simple class to override to visually affect the dividers drawn.
     *
     * Generally should only do as little as possible here to avoid performance impacts.
     */
    public static class DividerLookup {
        /**
         * Optional override method to affect the position of the rect being drawn. Default has no impact.
         *
         * @param rect the rect the drawable will be drawn at.
         * @param position the position in the {@link RecyclerView}this is in.
         */
        public void prepareDrawRect(Rect rect, int position) {

        }

        /**
         * Optional override method to cancel the divider being drawn. Default will always draw the divider.
         *
         * @param view The view being considered.
         * @param position The view position.
         * @return true when divider should not be drawn. False otherwise.
         */
        public boolean onDrawDivider(View view, int position) {
            return false;
        }
    }


    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, int orientation, DividerLookup lookup, int startInset, int endInset) {
        // The theme must define android:listDivider. Without it, divider is null and both drawing
        // and getItemOffsets fail.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // An orientation other than HORIZONTAL or VERTICAL throws here, before the lookup and
        // insets are stored.
        setOrientation(orientation);
        this.lookup = lookup;
        this.startInset = startInset;
        this.endInset = endInset;
    }

    /**
     * Default divider will be used
     */
    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, null, 0, 0);
    }

    /**
     * Default divider will be used
     * <p/>
     * By default the divider takes up the full width of the RecyclerView.
     * An optional startInset may be supplied to instead
     * draw the divider leaving a gap of the defined inset pixels before the
     * divider is drawn. If this inset is negative then the divider will start before
     * the first child's left edge.
     * An optional endInset may be supplied to instead
     * draw the divider leaving a gap of the defined inset pixels between the
     * end the divider is drawn and the end of the RecyclerView.
     */
    public DividerItemDecoration(Context context, int orientation, int startInset, int endInset) {
        this(context, orientation, null, startInset, endInset);
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // With showOnLastItem false, the last attached child is skipped. This is the last visible
        // view, not the last adapter item. With no children the count becomes -1 and the loop does
        // not run.
        final int childCount = showOnLastItem ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // onDrawDivider receives the layout position, while prepareDrawRect receives the
            // adapter position. The two can differ while adapter changes are pending.
            if (lookup != null && lookup.onDrawDivider(child, parent.getChildPosition(child))) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, inside the space reserved by
            // getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // Example: width 1080, no padding, startInset 48, endInset 16 gives a divider spanning
            // x = 48 to 1064.
            Rect rect = new Rect(left + startInset, top, right - endInset, bottom);

            if (lookup != null) {
                lookup.prepareDrawRect(rect, parent.getChildAdapterPosition(child));
            }

            divider.setBounds(rect);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = showOnLastItem ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (lookup != null && lookup.onDrawDivider(child, parent.getChildPosition(child))) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            Rect rect = new Rect(left, top + startInset, right, bottom - endInset);

            if (lookup != null) {
                lookup.prepareDrawRect(rect, parent.getChildAdapterPosition(child));
            }

            divider.setBounds(rect);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Space is reserved under every item, including the last one and any item whose
            // divider the lookup suppresses.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
