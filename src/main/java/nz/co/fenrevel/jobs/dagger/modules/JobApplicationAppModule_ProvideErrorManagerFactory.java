/*
 * Produces a JobApplicationErrorManager from a NetworkErrorManager via the static
 * JobApplicationAppModule.provideErrorManager. Each get() fetches the NetworkErrorManager from its
 * provider and passes it through.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

public final class JobApplicationAppModule_ProvideErrorManagerFactory implements Factory<JobApplicationErrorManager> {
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public JobApplicationAppModule_ProvideErrorManagerFactory(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public JobApplicationErrorManager get() {
    return provideErrorManager(networkErrorManagerProvider.get());
  }

  public static JobApplicationAppModule_ProvideErrorManagerFactory create(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new JobApplicationAppModule_ProvideErrorManagerFactory(networkErrorManagerProvider);
  }

  public static JobApplicationErrorManager provideErrorManager(
      NetworkErrorManager networkErrorManager) {
    // The static module call is wrapped in checkNotNull, so a null error manager fails here with
    // this message rather than at a later use.
    return Preconditions.checkNotNull(JobApplicationAppModule.provideErrorManager(networkErrorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
