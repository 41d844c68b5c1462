/*
 * Builds a new LocationSelectionPresenter around the given LocalitiesManager. Each call returns a
 * fresh presenter.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location.di;

import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

public final class LocationSelectionModule {
  static LocationSelectionPresenter providePresenter(LocalitiesManager manager) {
    return new LocationSelectionPresenter(manager);
  }
}
