/*
 * Copies the fragment's three @State fields to and from a Bundle and chains to
 * BaseSearchResultsFragment$$Icepick, so the base class's saved fields are handled in the same
 * pass.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsFragment$$Icepick;

public class SearchResultsFragment$$Icepick<T extends SearchResultsFragment> extends BaseSearchResultsFragment$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target keeps its initial values and the base
    // class's fields are not restored either.
    if (state == null) return;
    // Boxed reads return the Integer as it was saved, so a pending index that was null stays null
    // after restore.
    target.pendingLoginWatchlistItemAdapterIndex = H.getBoxedInt(state, "pendingLoginWatchlistItemAdapterIndex");
    target.pendingLoginDiscardItemAdapterIndex = H.getBoxedInt(state, "pendingLoginDiscardItemAdapterIndex");
    target.isSortPopupWindowOpen = H.getBoolean(state, "isSortPopupWindowOpen");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The base class writes its fields first, then this class adds its own three.
    super.save(target, state);
    H.putBoxedInt(state, "pendingLoginWatchlistItemAdapterIndex", target.pendingLoginWatchlistItemAdapterIndex);
    H.putBoxedInt(state, "pendingLoginDiscardItemAdapterIndex", target.pendingLoginDiscardItemAdapterIndex);
    H.putBoolean(state, "isSortPopupWindowOpen", target.isSortPopupWindowOpen);
  }
}
