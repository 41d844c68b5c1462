/*
 * Binds OtherOptionsSection's layoutShareListing container and sends its clicks to
 * shareListingClicked. unbind clears the field and removes the click listener. The view reference
 * is kept here so that unbind can detach the listener after the target reference is dropped.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class OtherOptionsSection_ViewBinding implements Unbinder {
  private OtherOptionsSection target;

  private View layoutShareListingView;

  public OtherOptionsSection_ViewBinding(OtherOptionsSection target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks layoutShareListing, and castView then throws if that view is not
    // a ViewGroup.
    view = Utils.findRequiredView(source, R.id.layoutShareListing, "field 'layoutShareListing' and method 'shareListingClicked'");
    target.layoutShareListing = Utils.castView(view, R.id.layoutShareListing, "field 'layoutShareListing'", ViewGroup.class);
    layoutShareListingView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once more, so a
    // fast double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OtherOptionsSection target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutShareListing = null;

    layoutShareListingView.setOnClickListener(null);
    layoutShareListingView = null;
  }
}
