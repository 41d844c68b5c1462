// Stand-in for RecyclerView-FlexibleDivider (not served by Maven Central): draws the given drawable
// across the list between each item and the next, and leaves room for it below each item but
// the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;

    private HorizontalDividerItemDecoration(Drawable drawable) {
        this.drawable = drawable;
    }

    private int dividerHeight() {
        return drawable == null ? 0 : Math.max(1, drawable.getIntrinsicHeight());
    }

    private static boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : dividerHeight());
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            drawable.setBounds(left, top, right, top + dividerHeight());
            drawable.draw(canvas);
        }
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int drawableRes) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
            return this;
        }

        /**
         * If drawable(...) was never called, the drawable is null, so the decoration leaves no gap
         * and draws nothing; the library instead falls back to the theme's android:listDivider
         * drawable.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(drawable);
        }
    }
}
