/*
 * Connects a SelectableItemViewHolder's checkbox to its layout once the parent binding has set the
 * title view, and on unbind clears the checkbox before handing off to the parent, which clears the
 * title.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

/* Processed by ButterKnife */
public class MultiItemsSelectionAdapter$SelectableItemViewHolder_ViewBinding extends MultiItemsSelectionAdapter$BseItemViewHolder_ViewBinding {
    private MultiItemsSelectionAdapter.SelectableItemViewHolder target;

    @UiThread
    public MultiItemsSelectionAdapter$SelectableItemViewHolder_ViewBinding(MultiItemsSelectionAdapter.SelectableItemViewHolder target,
                                                                           View view) {
        super(target, view);
        this.target = target;

        // The view is looked up as CompoundButton, so either selectable row layout can supply any
        // CompoundButton subclass under this id.
        target.statusCheckBox = Utils.findRequiredViewAsType(view, R.id.statusCheckBox, "field 'statusCheckBox'", CompoundButton.class);
    }

    @Override
    public void unbind() {
        MultiItemsSelectionAdapter.SelectableItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusCheckBox = null;

        super.unbind();
    }
}
