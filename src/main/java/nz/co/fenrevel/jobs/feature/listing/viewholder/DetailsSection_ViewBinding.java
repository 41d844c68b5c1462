/*
 * Connects a DetailsSection to its inflated cell. It assigns the five text views, routes clicks on
 * both expand/collapse views to onExpandCollapseTextClicked, and reads the icon size in pixels.
 * unbind reverses this by nulling the fields and removing both listeners, and it may be called
 * only once.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.widget.ExpandableTextView;
import nz.co.fenrevel.jobs.R;

public class DetailsSection_ViewBinding implements Unbinder {
  private DetailsSection target;

  /**
   * Kept so unbind can remove the listener from the expand/collapse text view.
   */
  private View view2131362207;

  /**
   * Kept so unbind can remove the listener from the expand/collapse layout.
   */
  private View view2131362205;

  @UiThread
  public DetailsSection_ViewBinding(final DetailsSection target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_text_view, "field 'locationTextView'", TextView.class);
    target.typeDurationTextView = Utils.findRequiredViewAsType(source, R.id.type_duration_text_view, "field 'typeDurationTextView'", TextView.class);
    target.payAndBenefitsTextView = Utils.findRequiredViewAsType(source, R.id.pay_benefits_text_view, "field 'payAndBenefitsTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", ExpandableTextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.label_expand_collapse, "field 'expandableText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_expand_collapse_text, "method 'onExpandCollapseTextClicked'");
    view2131362207 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not toggle
    // and log twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandCollapseTextClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_expand_collapse_text, "method 'onExpandCollapseTextClicked'");
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandCollapseTextClicked(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least one pixel for a
    // non-zero size.
    target.compoundDrawableWidthHeight = res.getDimensionPixelSize(R.dimen.listing_details_compound_drawable_width_height);
  }

  @Override
  public void unbind() {
    DetailsSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationTextView = null;
    target.typeDurationTextView = null;
    target.payAndBenefitsTextView = null;
    target.descriptionTextView = null;
    target.expandableText = null;

    view2131362207.setOnClickListener(null);
    view2131362207 = null;
    view2131362205.setOnClickListener(null);
    view2131362205 = null;
  }
}
