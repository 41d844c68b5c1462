/*
 * Binds the recommendations fragment's coordinator layout on top of the base bucket fragment's
 * bindings, and releases it. The constructor lets the base class bind first, then requires
 * R.id.coordinatorLayout to exist as a CoordinatorLayout. unbind clears that field and then lets
 * the base class release its own bindings.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment_ViewBinding;

public class RecommendationsFragment_ViewBinding extends BaseBucketsFragment_ViewBinding {
  private RecommendationsFragment target;

  public RecommendationsFragment_ViewBinding(RecommendationsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recommendationsContainer = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'recommendationsContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    RecommendationsFragment target = this.target;
    // Clearing target before releasing anything makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendationsContainer = null;

    super.unbind();
  }
}
