/*
 * Assigns every view field of a HeaderSection from the inflated header cell and nulls them all on
 * unbind, which throws if repeated. The indicator list is built from the same two indicator image
 * views that are also bound to their own fields, so each view is reachable both ways.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class HeaderSection_ViewBinding implements Unbinder {
  private HeaderSection target;

  @UiThread
  public HeaderSection_ViewBinding(HeaderSection target, View source) {
    this.target = target;

    // Each typed lookup throws, naming the field, if the id is absent or the view is of another
    // type; rootContainer is looked up without a type check.
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.indicatorBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.indicator_background_image_view, "field 'indicatorBackgroundImageView'", ImageView.class);
    target.indicatorImageView = Utils.findRequiredViewAsType(source, R.id.indicator_image_view, "field 'indicatorImageView'", ImageView.class);
    target.brandingImageView = Utils.findRequiredViewAsType(source, R.id.branding_image_view, "field 'brandingImageView'", ImageView.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image_view, "field 'bannerImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.listing_title_text_view, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
    target.listedTextView = Utils.findRequiredViewAsType(source, R.id.listed_text_view, "field 'listedTextView'", TextView.class);
    target.tagsContainer = Utils.findRequiredViewAsType(source, R.id.tags_container, "field 'tagsContainer'", ViewGroup.class);
    // listFilteringNull drops null entries, but both lookups here are required and throw instead
    // of returning null. The list therefore holds the icon view and then the background view.
    target.indicatorViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.indicator_image_view, "field 'indicatorViews'"), 
        Utils.findRequiredView(source, R.id.indicator_background_image_view, "field 'indicatorViews'"));
  }

  @Override
  public void unbind() {
    HeaderSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.indicatorBackgroundImageView = null;
    target.indicatorImageView = null;
    target.brandingImageView = null;
    target.bannerImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.listedTextView = null;
    target.tagsContainer = null;
    target.indicatorViews = null;
  }
}
