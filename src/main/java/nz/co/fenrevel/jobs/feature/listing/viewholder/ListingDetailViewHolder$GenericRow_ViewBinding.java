/*
 * Binds a ListingDetailViewHolder.GenericRow's icon, title and subtitle views from a row layout
 * and clears them again on unbind. OtherOptionsSection reaches this class by calling
 * ButterKnife.bind(row, container), which finds it from the row's class name.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class ListingDetailViewHolder$GenericRow_ViewBinding implements Unbinder {
  private ListingDetailViewHolder.GenericRow target;

  public ListingDetailViewHolder$GenericRow_ViewBinding(ListingDetailViewHolder.GenericRow target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so every row layout
    // must contain all three ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.listingViewIcon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.listingViewTitle, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.listingViewSubtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListingDetailViewHolder.GenericRow target = this.target;
    // A second unbind throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subtitle = null;
  }
}
