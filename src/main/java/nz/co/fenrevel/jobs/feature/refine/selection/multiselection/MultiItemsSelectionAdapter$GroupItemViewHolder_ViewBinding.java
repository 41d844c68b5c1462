/*
 * Connects a GroupItemViewHolder's status image and subtitle views to its layout after the parent
 * binding, run first through super, has set the title view. Unbinding clears these two fields and
 * then hands off to the parent, so every bound field ends up null.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

/* Processed by ButterKnife */
public class MultiItemsSelectionAdapter$GroupItemViewHolder_ViewBinding extends MultiItemsSelectionAdapter$BseItemViewHolder_ViewBinding {
    private MultiItemsSelectionAdapter.GroupItemViewHolder target;

    @UiThread
    public MultiItemsSelectionAdapter$GroupItemViewHolder_ViewBinding(MultiItemsSelectionAdapter.GroupItemViewHolder target,
                                                                      View view) {
        super(target, view);
        this.target = target;

        target.statusImageView = Utils.findRequiredViewAsType(view, R.id.statusImageView, "field 'statusImageView'", ImageView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(view, R.id.subtitleTextView, "field 'subtitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MultiItemsSelectionAdapter.GroupItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusImageView = null;
        target.subtitleTextView = null;

        // The parent keeps its own target reference, so it still clears titleTextView and runs its
        // own already-cleared check.
        super.unbind();
    }
}
