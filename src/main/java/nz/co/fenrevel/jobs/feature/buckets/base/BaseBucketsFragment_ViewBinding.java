/*
 * Wires the edit-search-or-login and register buttons of a BaseBucketsFragment layout to its click
 * handlers, on top of the base search-results bindings. findRequiredView throws if either id is
 * missing from the layout. The debouncing listener drops rapid repeat clicks.
 */
package nz.co.fenrevel.jobs.feature.buckets.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment_ViewBinding;

public class BaseBucketsFragment_ViewBinding extends BaseSearchResultsFragment_ViewBinding {
  private BaseBucketsFragment target;

  private View view2131362179;

  private View view2131362182;

  public BaseBucketsFragment_ViewBinding(final BaseBucketsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_edit_search_or_login, "method 'onEditSearchOrLoginClick'");
    view2131362179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditSearchOrLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register, "method 'onRegisterClick'");
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is nulled first, so a second unbind throws instead of
    // touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362179.setOnClickListener(null);
    view2131362179 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;

    // This class's listeners are removed before the base class clears its own bindings.
    super.unbind();
  }
}
