/*
 * Supplies a JobApplicationPreferencesManager, the same type the job application module's factory
 * supplies, but builds it through JobsDocumentsAppModule.providePreferencesManager. get() resolves
 * UserPreferences first and AppConfig second from the stored providers, then calls the static
 * providePreferencesManager with both. That helper also serves callers holding the two values
 * already, and it turns a null result into an exception.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;

public final class JobsDocumentsAppModule_ProvidePreferencesManagerFactory implements Factory<JobApplicationPreferencesManager> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  public JobsDocumentsAppModule_ProvidePreferencesManagerFactory(
      Provider<UserPreferences> userPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public JobApplicationPreferencesManager get() {
    // Both providers are asked on each call in argument order, and this factory caches nothing.
    return providePreferencesManager(userPreferencesProvider.get(), appConfigProvider.get());
  }

  public static JobsDocumentsAppModule_ProvidePreferencesManagerFactory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    return new JobsDocumentsAppModule_ProvidePreferencesManagerFactory(userPreferencesProvider, appConfigProvider);
  }

  public static JobApplicationPreferencesManager providePreferencesManager(
      UserPreferences userPreferences, AppConfig appConfig) {
    JobApplicationPreferencesManager instance = JobsDocumentsAppModule.providePreferencesManager(userPreferences, appConfig);
    // A null from the module throws a NullPointerException with this message instead of returning
    // null.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
