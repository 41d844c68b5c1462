/*
 * Supplies a JobsProfileErrorManager by handing a NetworkErrorManager to
 * JobsProfileAppModule.provideErrorManager. get() resolves the NetworkErrorManager from its
 * provider and delegates to the static provideErrorManager. That helper also serves direct callers
 * and rejects a null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.profile.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

public final class JobsProfileAppModule_ProvideErrorManagerFactory implements Factory<JobsProfileErrorManager> {
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public JobsProfileAppModule_ProvideErrorManagerFactory(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public JobsProfileErrorManager get() {
    // A NetworkErrorManager is fetched on every call, and nothing is cached between calls.
    return provideErrorManager(networkErrorManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideErrorManagerFactory create(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new JobsProfileAppModule_ProvideErrorManagerFactory(networkErrorManagerProvider);
  }

  public static JobsProfileErrorManager provideErrorManager(NetworkErrorManager networkErrorManager) {
    JobsProfileErrorManager instance = JobsProfileAppModule.provideErrorManager(networkErrorManager);
    // A null from the module throws a NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
