/*
 * A Dagger factory for ListingManager. It holds providers for the wrapper and the buckets manager
 * and resolves them only when get() is called. create gives callers a static way to build the
 * factory from those two providers.
 */
package nz.co.fenrevel.jobs.wrapper.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class ListingManager_Factory implements Factory<ListingManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  public ListingManager_Factory(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public ListingManager get() {
    // Each call asks both providers for a value and constructs a new ListingManager from them.
    return new ListingManager(wrapperProvider.get(), bucketsManagerProvider.get());
  }

  public static ListingManager_Factory create(Provider<FenreVelWrapper> wrapperProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    return new ListingManager_Factory(wrapperProvider, bucketsManagerProvider);
  }
}
