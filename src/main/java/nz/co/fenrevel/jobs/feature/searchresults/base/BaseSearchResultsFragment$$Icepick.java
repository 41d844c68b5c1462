/*
 * Saves and restores the fragment's resultsPerPage in a Bundle under the key "resultsPerPage".
 * Icepick calls restore from onCreate and save from onSaveInstanceState.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BaseSearchResultsFragment$$Icepick<T extends BaseSearchResultsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a saved Bundle, the field keeps its declared default of 50.
    if (state == null) return;
    target.resultsPerPage = H.getInt(state, "resultsPerPage");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "resultsPerPage", target.resultsPerPage);
  }

}
