/*
 * Spaces out RecyclerView items by insetting each one by a fixed pixel amount. The amount is given
 * directly or read from a dimension resource.
 */
package nz.co.fenrevel.jobs.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same offset on every side of each item of a grid.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int itemOffset;

    public ItemOffsetDecoration(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    public ItemOffsetDecoration(@NonNull Context context, @DimenRes int itemOffsetId) {
        // getDimensionPixelSize turns the dimension into whole pixels before the other constructor
        // stores it.
        this(context.getResources().getDimensionPixelSize(itemOffsetId));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbours each add their own offset. With 8px, the gap between two items is 16px, while
        // the list edge gets 8px.
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset);
    }
}
