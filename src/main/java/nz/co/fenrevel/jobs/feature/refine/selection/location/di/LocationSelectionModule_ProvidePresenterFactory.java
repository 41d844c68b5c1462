/*
 * Adapts LocationSelectionModule's presenter construction to a Factory. On every call, get() pulls
 * a LocalitiesManager from the stored provider and passes it to the static providePresenter. That
 * method delegates to the module and rejects a null result. create() builds the factory from a
 * provider. The static method also lets a caller that already holds a manager obtain a presenter
 * directly.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.refine.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

public final class LocationSelectionModule_ProvidePresenterFactory
    implements Factory<LocationSelectionPresenter> {
  private final Provider<LocalitiesManager> localitiesManagerProvider;

  public LocationSelectionModule_ProvidePresenterFactory(
      Provider<LocalitiesManager> localitiesManagerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public LocationSelectionPresenter get() {
    // Asks the provider for a manager each time, and the module builds a new presenter from it.
    return providePresenter(localitiesManagerProvider.get());
  }

  public static LocationSelectionModule_ProvidePresenterFactory create(
      Provider<LocalitiesManager> localitiesManagerProvider) {
    return new LocationSelectionModule_ProvidePresenterFactory(localitiesManagerProvider);
  }

  public static LocationSelectionPresenter providePresenter(LocalitiesManager localitiesManager) {
    LocationSelectionPresenter result =
        LocationSelectionModule.providePresenter(localitiesManager);
    // Fails with this message if the module ever returns null.
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
