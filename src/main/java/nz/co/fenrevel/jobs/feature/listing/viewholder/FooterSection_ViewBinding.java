/*
 * Assigns a FooterSection's three text views and its category separator string from the inflated
 * footer cell. unbind nulls the views but leaves the separator, and throws if called a second
 * time.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public class FooterSection_ViewBinding implements Unbinder {
  private FooterSection target;

  @UiThread
  public FooterSection_ViewBinding(FooterSection target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field.
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category_text_view, "field 'categoryTextView'", TextView.class);
    target.listingIdTextView = Utils.findRequiredViewAsType(source, R.id.listing_id_text_view, "field 'listingIdTextView'", TextView.class);
    target.listingViewsTextView = Utils.findRequiredViewAsType(source, R.id.listing_views_text_view, "field 'listingViewsTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read here so getCategoryDisplayValue can use it without a context.
    target.categorySeparator = res.getString(R.string.category_separator);
  }

  @Override
  public void unbind() {
    FooterSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryTextView = null;
    target.listingIdTextView = null;
    target.listingViewsTextView = null;
  }
}
