/*
 * Supplies a JobApplicationPreferencesManager for dependency injection. get() pulls a
 * UserPreferences and then an AppConfig from the two stored providers and hands both to the static
 * providePreferencesManager. That helper delegates to
 * JobApplicationAppModule.providePreferencesManager and refuses a null result. Callers that
 * already hold both values can call the static helper directly and skip the providers.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;

public final class JobApplicationAppModule_ProvidePreferencesManagerFactory implements Factory<JobApplicationPreferencesManager> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  public JobApplicationAppModule_ProvidePreferencesManagerFactory(
      Provider<UserPreferences> userPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public JobApplicationPreferencesManager get() {
    // Both providers are queried on every call, so this factory keeps no instance of its own and
    // caches nothing.
    return providePreferencesManager(userPreferencesProvider.get(), appConfigProvider.get());
  }

  public static JobApplicationAppModule_ProvidePreferencesManagerFactory create(
      Provider<UserPreferences> userPreferencesProvider, Provider<AppConfig> appConfigProvider) {
    return new JobApplicationAppModule_ProvidePreferencesManagerFactory(userPreferencesProvider, appConfigProvider);
  }

  public static JobApplicationPreferencesManager providePreferencesManager(
      UserPreferences userPreferences, AppConfig appConfig) {
    JobApplicationPreferencesManager instance = JobApplicationAppModule.providePreferencesManager(userPreferences, appConfig);
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
