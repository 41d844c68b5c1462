/*
 * Dagger module that builds a ListingManager from a FenreVelWrapper and a BucketsManager.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Module
public final class FragmentModule {

  @Provides
  ListingManager provideListingDetailManager(FenreVelWrapper fenreVelWrapper,
      BucketsManager bucketsManager) {
    // A new ListingManager is created on every call, since the method carries no scope annotation.
    return new ListingManager(fenreVelWrapper, bucketsManager);
  }
}
