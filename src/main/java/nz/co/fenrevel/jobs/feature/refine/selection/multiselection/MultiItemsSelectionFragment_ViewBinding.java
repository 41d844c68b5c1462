/*
 * Assigns the recycler view and loading view of a MultiItemsSelectionFragment by looking them up
 * as required views in the inflated layout; unbind nulls both fields and throws
 * IllegalStateException when the bindings were already cleared.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.multiselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

/* Processed by ButterKnife */
public class MultiItemsSelectionFragment_ViewBinding implements Unbinder {
   private MultiItemsSelectionFragment target;

   @UiThread
   public MultiItemsSelectionFragment_ViewBinding(MultiItemsSelectionFragment target, View view) {
      this.target = target;

      target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      // The loading view is kept as a plain View, since the fragment only changes its visibility.
      target.loadingView = Utils.findRequiredView(view, R.id.loadingView, "field 'loadingView'");
   }

   @CallSuper
   @Override
   public void unbind() {
      MultiItemsSelectionFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.recyclerView = null;
      target.loadingView = null;
   }
}
