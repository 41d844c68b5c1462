/*
 * Binds a ListingDetailRow's name and value text views from a row view and clears them again on
 * unbind. It throws if the row view lacks either view, or if unbind is called a second time.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class DetailsSection$ListingDetailRow_ViewBinding implements Unbinder {
  /**
   * Holds the row until unbind; a null target marks the bindings as already cleared.
   */
  private DetailsSection.ListingDetailRow target;

  @UiThread
  public DetailsSection$ListingDetailRow_ViewBinding(DetailsSection.ListingDetailRow target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsSection.ListingDetailRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
