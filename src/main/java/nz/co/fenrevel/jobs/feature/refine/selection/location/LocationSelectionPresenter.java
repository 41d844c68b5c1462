/*
 * Drives a location picker screen. It seeds the selection from the search info's district or
 * region, fetches regions once through LocalitiesManager, caches them and hands them to the view.
 * Results arrive on the Android main thread. onDestroy disposes a fetch still in flight so its
 * callbacks no longer reach the view.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import nz.co.fenrevel.jobs.data.location.Region;
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo;
import nz.co.fenrevel.jobs.feature.refine.selection.base.BaseSelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.wrapper.model.SearchParameter;

import timber.log.Timber;

public class LocationSelectionPresenter
    extends BaseSelectionPresenter<LocationSelectionPresenter.LocationSelectionView> {

  private LocalitiesManager manager;
  private Disposable subscription;

  /**
   * Null until a fetch delivers a non-null map. Once set, loadItems reuses it without fetching
   * again.
   */
  private Map<String, Region> regions;

  public LocationSelectionPresenter(LocalitiesManager manager) {
    this.manager = manager;
  }

  @Override public void onDestroy() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  @Override public void updateSearchInfo(SearchParameter searchParameter, SearchInfo searchInfo) {
    this.searchParameter = searchParameter;
    this.searchInfo = searchInfo;
    // Only the more specific value is added: a district takes precedence over a region. Nothing is
    // added when both are null.
    if (searchInfo.getDistrict() != null) {
      selectedItems.add(searchInfo.getDistrict());
    } else if (searchInfo.getRegion() != null) {
      selectedItems.add(searchInfo.getRegion());
    }
  }

  @Override public void loadItems() {
    // Cached regions go straight to the view, with no loading indicator.
    if (regions != null) {
      getView().updateLocalities(regions);
      return;
    }

    getView().showLoading();
    subscription = manager.retrieveLocalities()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            responseHashMap -> {
              // The view may have detached before the response reaches the main thread.
              if (getView() == null) {
                return;
              }
              // A null response hides the spinner and leaves regions null, so a later loadItems
              // fetches again.
              if (responseHashMap == null) {
                getView().hideLoading();
                return;
              }
              regions = responseHashMap;
              getView().updateLocalities(regions);
            },
            error -> {
              Timber.w(error, "Error retrieving localities");
              if (getView() == null) {
                return;
              }
              getView().showErrorDialog(error);
            },
            () -> Timber.i("Localities retrieved successfully")
        );
  }

  /**
   * Package-private, so only views in this package can implement it.
   */
  interface LocationSelectionView extends BaseSelectionPresenter.BaseSelectionView {
    void updateLocalities(Map<String, Region> regions);
  }


}
