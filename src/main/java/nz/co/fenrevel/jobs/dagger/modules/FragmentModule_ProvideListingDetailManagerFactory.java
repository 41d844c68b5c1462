/*
 * Wraps FragmentModule.provideListingDetailManager as a Dagger Factory for ListingManager. The
 * constructor stores the module and the providers for FenreVelWrapper and BucketsManager. get()
 * reads both providers and passes them to the module through the static helper. The module method
 * constructs a new manager each time, so repeated get() calls yield separate instances unless the
 * component caches them.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class FragmentModule_ProvideListingDetailManagerFactory implements Factory<ListingManager> {
  private final FragmentModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<BucketsManager> bucketsManagerProvider;

  public FragmentModule_ProvideListingDetailManagerFactory(FragmentModule module,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<BucketsManager> bucketsManagerProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public ListingManager get() {
    // The wrapper is requested before the buckets manager. Both are resolved only at this point.
    return provideListingDetailManager(module, wrapperProvider.get(), bucketsManagerProvider.get());
  }

  public static FragmentModule_ProvideListingDetailManagerFactory create(FragmentModule module,
      Provider<FenreVelWrapper> wrapperProvider, Provider<BucketsManager> bucketsManagerProvider) {
    return new FragmentModule_ProvideListingDetailManagerFactory(module, wrapperProvider, bucketsManagerProvider);
  }

  public static ListingManager provideListingDetailManager(FragmentModule instance,
      FenreVelWrapper fenreVelWrapper, BucketsManager bucketsManager) {
    // The null check guards the module's return value. With the module shown, the result is a
    // fresh ListingManager and never null.
    return Preconditions.checkNotNull(instance.provideListingDetailManager(fenreVelWrapper, bucketsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
