/*
 * Supplies a JobsProfileRemoteConfigManager by passing an AppConfig to
 * JobsProfileAppModule.provideRemoteConfigManager. get() fetches the AppConfig from its provider
 * and delegates to the static provideRemoteConfigManager. That helper null-checks the result and
 * also serves callers holding an AppConfig already.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileRemoteConfigManager;

public final class JobsProfileAppModule_ProvideRemoteConfigManagerFactory implements Factory<JobsProfileRemoteConfigManager> {
  private final Provider<AppConfig> appConfigProvider;

  public JobsProfileAppModule_ProvideRemoteConfigManagerFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public JobsProfileRemoteConfigManager get() {
    // The AppConfig is requested on every call, and this factory stores no result.
    return provideRemoteConfigManager(appConfigProvider.get());
  }

  public static JobsProfileAppModule_ProvideRemoteConfigManagerFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new JobsProfileAppModule_ProvideRemoteConfigManagerFactory(appConfigProvider);
  }

  public static JobsProfileRemoteConfigManager provideRemoteConfigManager(AppConfig appConfig) {
    JobsProfileRemoteConfigManager instance = JobsProfileAppModule.provideRemoteConfigManager(appConfig);
    // A null from the module raises a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
