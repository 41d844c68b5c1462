package nz.co.fenrevel.jobs.ui.adapter.base;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private boolean recyclerViewRefreshing;
    private boolean viewBeingCleared;

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping stays off while the list is refreshing.
        return !recyclerViewRefreshing;
    }

    /**
     * The first call after clearView only resets the flag, so a view whose elevation was just
     * restored is not lifted again.
     */
    protected void onChildDraw(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewBeingCleared) {
            viewBeingCleared = false;
        } else {
            addChildDrawingOrderCallbackIfNecessary(recyclerView, viewHolder.itemView);
        }
    }

    /**
     * Called by the ItemTouchHelper when the user interaction with an element is over and it
     * also completed its animation.
     * <p>
     * This is a good place to clear all changes on the View that was done in
     * {@link #onSelectedChanged(RecyclerView.ViewHolder, int)},
     * {@link #onChildDraw(Canvas, RecyclerView, RecyclerView.ViewHolder, float, float, int,
     * boolean)} or
     * {@link #onChildDrawOver(Canvas, RecyclerView, RecyclerView.ViewHolder, float, float, int,
     * boolean)}.
     *
     * @param recyclerView The RecyclerView which is controlled by the ItemTouchHelper.
     * @param viewHolder   The View that was interacted by the user.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewBeingCleared = true;
        removeChildDrawingOrderCallbackIfNecessary(recyclerView, viewHolder.itemView);
        super.clearView(recyclerView, viewHolder);
    }

    protected void addChildDrawingOrderCallbackIfNecessary(RecyclerView recyclerView, View view) {
        Object tag = view.getTag();

        // The tag is both the saved elevation and the marker that the view is raised. Only an
        // untagged view is lifted, so repeated draws don't compound: elevation 10 becomes 12, not
        // 14.4. The view must carry no other tag.
        if (tag == null) {
            // Keep the original elevation in the tag and lift the view above its siblings
            final float elevation = ViewCompat.getElevation(view);
            view.setTag(elevation);

            ViewCompat.setElevation(view, elevation * 1.2f);
        }
    }

    protected void removeChildDrawingOrderCallbackIfNecessary(RecyclerView recyclerView, View view) {
        Object tag = view.getTag();

        if (tag != null) {
            // Restores the saved elevation and clears the tag, so the next drag starts again from
            // the original value.
            ViewCompat.setElevation(view, (float) tag);
            view.setTag(null);
        }
    }

    public void setRecyclerViewRefreshing(boolean recyclerViewRefreshing) {
        this.recyclerViewRefreshing = recyclerViewRefreshing;
    }

}
