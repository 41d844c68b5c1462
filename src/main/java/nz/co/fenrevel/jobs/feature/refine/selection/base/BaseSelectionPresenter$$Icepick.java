/*
 * Saves a BaseSelectionPresenter's searchParameter, searchInfo and selectedItems into a Bundle
 * under fixed keys, and restores them from it. The presenter reaches this code through Icepick in
 * onSaveState and onRestoreState.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.base;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.wrapper.model.SearchParameter;

// Injector for BaseSelectionPresenter<V extends BaseSelectionPresenter.BaseSelectionView>
public class BaseSelectionPresenter$$Icepick<T extends BaseSelectionPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * H is built from the class-name prefix string and the bundler map, and the put and get calls go
   * through it.
   */
  private static final Injector.Helper H = new Injector.Helper("nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle, meaning nothing was saved, leaves every field as it was, so selectedItems
    // stays an empty list. It also skips the parent restore.
    if (state == null) return;
    target.searchParameter = (SearchParameter) H.getParcelable(state, "searchParameter");
    target.searchInfo = (SearchInfo) H.getParcelable(state, "searchInfo");
    target.selectedItems = H.getParcelableArrayList(state, "selectedItems");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written first and restored last, which mirrors the order of the steps.
    super.save(target, state);
    H.putParcelable(state, "searchParameter", target.searchParameter);
    H.putParcelable(state, "searchInfo", target.searchInfo);
    H.putParcelableArrayList(state, "selectedItems", target.selectedItems);
  }
}
