/*
 * ButterKnife binding that lets the base class bind its views first, then finds the watchlist
 * container in the source view and stores it on the fragment. unbind reverses this in the opposite
 * order.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.buckets.base.BaseBucketsFragment_ViewBinding;

public class WatchlistFragment_ViewBinding extends BaseBucketsFragment_ViewBinding {
  private WatchlistFragment target;

  public WatchlistFragment_ViewBinding(WatchlistFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or isn't a CoordinatorLayout, and names
    // the field in the message.
    target.watchlistContainer = Utils.findRequiredViewAsType(source, R.id.watchlist_container, "field 'watchlistContainer'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WatchlistFragment target = this.target;
    // unbind may only run once: a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchlistContainer = null;

    super.unbind();
  }
}
