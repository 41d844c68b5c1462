/*
 * Binds views from a SearchResultsFragment layout to the fragment's fields. The constructor first
 * lets the base binding fill the inherited fields, then looks up each id under the source view.
 * unbind undoes this by nulling the same fields before handing over to the base unbind, and it can
 * succeed only once per binding instance.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment_ViewBinding;
import nz.co.fenrevel.jobs.ui.widget.SearchTextView;

public class SearchResultsFragment_ViewBinding extends BaseSearchResultsFragment_ViewBinding {
  private SearchResultsFragment target;

  public SearchResultsFragment_ViewBinding(SearchResultsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast, and the
    // quoted field name goes into that error message.
    target.searchResultsContainer = Utils.findRequiredViewAsType(source, R.id.search_results_container, "field 'searchResultsContainer'", MotionLayout.class);
    target.searchChipsRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_chips_recycler_view, "field 'searchChipsRecyclerView'", RecyclerView.class);
    target.keywordEditText = Utils.findRequiredViewAsType(source, R.id.keyword_edit_text, "field 'keywordEditText'", SearchTextView.class);
    target.resultsCount = Utils.findRequiredViewAsType(source, R.id.number_of_results, "field 'resultsCount'", TextView.class);
    // The two dim views are kept as plain Views, so no cast is checked for them.
    target.dimForegroundView = Utils.findRequiredView(source, R.id.dim_foreground, "field 'dimForegroundView'");
    target.dimForegroundViewTop = Utils.findRequiredView(source, R.id.dim_foreground_top, "field 'dimForegroundViewTop'");
    target.sortCta = Utils.findRequiredViewAsType(source, R.id.sort_cta, "field 'sortCta'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultsFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultsContainer = null;
    target.searchChipsRecyclerView = null;
    target.keywordEditText = null;
    target.resultsCount = null;
    target.dimForegroundView = null;
    target.dimForegroundViewTop = null;
    target.sortCta = null;

    // Base fields are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
