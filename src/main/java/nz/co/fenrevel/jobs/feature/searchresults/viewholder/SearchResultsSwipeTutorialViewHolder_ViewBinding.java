/*
 * Connects the view holder's four view fields to views in its item layout and clears them again on
 * unbind.
 */
package nz.co.fenrevel.jobs.feature.searchresults.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public final class SearchResultsSwipeTutorialViewHolder_ViewBinding implements Unbinder {
  private SearchResultsSwipeTutorialViewHolder target;

  public SearchResultsSwipeTutorialViewHolder_ViewBinding(
      SearchResultsSwipeTutorialViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type, so layout changes surface at bind time.
    target.searchResultsTutorialContainer = Utils.findRequiredViewAsType(source, R.id.searchResultsTutorialContainer, "field 'searchResultsTutorialContainer'", ViewGroup.class);
    target.explanationImageView = Utils.findRequiredViewAsType(source, R.id.explanationImageView, "field 'explanationImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.explanationTextView = Utils.findRequiredViewAsType(source, R.id.explanationTextView, "field 'explanationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultsSwipeTutorialViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so any later use of them by the holder would
    // fail.
    target.searchResultsTutorialContainer = null;
    target.explanationImageView = null;
    target.titleTextView = null;
    target.explanationTextView = null;
  }
}
