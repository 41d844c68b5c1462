package nz.co.fenrevel.jobs.apply.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Each get() wraps the provider's current FenreVelWrapper in a new ListingManager, and no instance
 * is reused.
 */
public final class ListingManager_Factory implements Factory<ListingManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  public ListingManager_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ListingManager get() {
    return new ListingManager(wrapperProvider.get());
  }

  public static ListingManager_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new ListingManager_Factory(wrapperProvider);
  }
}
