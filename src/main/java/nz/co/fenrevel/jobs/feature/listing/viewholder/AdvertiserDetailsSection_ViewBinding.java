/*
 * Finds the five advertiser views in the inflated layout by id and assigns them to the section's
 * fields. unbind() sets the fields back to null and may be called only once.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class AdvertiserDetailsSection_ViewBinding implements Unbinder {
  private AdvertiserDetailsSection target;

  public AdvertiserDetailsSection_ViewBinding(AdvertiserDetailsSection target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
    // string argument names the field in that error.
    target.viewAdvertiserName = Utils.findRequiredViewAsType(source, R.id.viewAdvertiserName, "field 'viewAdvertiserName'", TextView.class);
    target.viewAdvertiserContact = Utils.findRequiredViewAsType(source, R.id.viewAdvertiserContact, "field 'viewAdvertiserContact'", TextView.class);
    target.viewAdvertiserMobile = Utils.findRequiredView(source, R.id.viewAdvertiserMobile, "field 'viewAdvertiserMobile'");
    target.viewAdvertiserPhone = Utils.findRequiredView(source, R.id.viewAdvertiserPhone, "field 'viewAdvertiserPhone'");
    target.viewAdvertiserOtherListings = Utils.findRequiredView(source, R.id.viewAdvertiserOtherListings, "field 'viewAdvertiserOtherListings'");
  }

  @Override
  public void unbind() {
    AdvertiserDetailsSection target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAdvertiserName = null;
    target.viewAdvertiserContact = null;
    target.viewAdvertiserMobile = null;
    target.viewAdvertiserPhone = null;
    target.viewAdvertiserOtherListings = null;
  }
}
