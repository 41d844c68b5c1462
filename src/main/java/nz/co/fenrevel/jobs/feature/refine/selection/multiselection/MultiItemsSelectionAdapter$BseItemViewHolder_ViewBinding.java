/*
 * Connects a MultiItemsSelectionAdapter.BseItemViewHolder to its layout: the constructor finds the
 * required title view by id, typed as TextView, and stores it on the holder, and unbind clears it
 * again. The group and selectable bindings extend this class and reach both methods through super.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

/* Processed by ButterKnife */
public class MultiItemsSelectionAdapter$BseItemViewHolder_ViewBinding implements Unbinder {
    private MultiItemsSelectionAdapter.BseItemViewHolder target;

    @UiThread
    public MultiItemsSelectionAdapter$BseItemViewHolder_ViewBinding(MultiItemsSelectionAdapter.BseItemViewHolder target, View view) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiItemsSelectionAdapter.BseItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
    }
}
