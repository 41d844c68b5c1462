/*
 * Supplies a JobsProfileLocalitiesManager by passing a LocalitiesManager to
 * JobsProfileAppModule.provideLocalitiesManager. get() obtains the LocalitiesManager from the
 * stored provider and sends it through the static provideLocalitiesManager, which null-checks the
 * module's result. The static helper can be called directly when a LocalitiesManager is already at
 * hand.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.profile.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

public final class JobsProfileAppModule_ProvideLocalitiesManagerFactory implements Factory<JobsProfileLocalitiesManager> {
  private final Provider<LocalitiesManager> localitiesManagerProvider;

  public JobsProfileAppModule_ProvideLocalitiesManagerFactory(
      Provider<LocalitiesManager> localitiesManagerProvider) {
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public JobsProfileLocalitiesManager get() {
    // The provider is asked again on each call, so repeated lookups each go through the module
    // method.
    return provideLocalitiesManager(localitiesManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideLocalitiesManagerFactory create(
      Provider<LocalitiesManager> localitiesManagerProvider) {
    return new JobsProfileAppModule_ProvideLocalitiesManagerFactory(localitiesManagerProvider);
  }

  public static JobsProfileLocalitiesManager provideLocalitiesManager(
      LocalitiesManager localitiesManager) {
    JobsProfileLocalitiesManager instance = JobsProfileAppModule.provideLocalitiesManager(localitiesManager);
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
