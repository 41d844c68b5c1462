/*
 * Builds GetClosingSoonJobsUseCase for Dagger injection by handing a BucketsManager, AppConfig and
 * AuthManager, taken from their providers, to the held HomeModule's
 * provideGetClosingSoonJobsUseCase. The constructor and create only store the module and
 * providers, so nothing is resolved until get() runs. get() goes through the static provide
 * method, which can also be called directly with ready-made dependencies.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

public final class HomeModule_ProvideGetClosingSoonJobsUseCaseFactory implements Factory<GetClosingSoonJobsUseCase> {
  private final HomeModule module;

  private final Provider<BucketsManager> bucketsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthManager> authManagerProvider;

  public HomeModule_ProvideGetClosingSoonJobsUseCaseFactory(HomeModule module,
      Provider<BucketsManager> bucketsManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public GetClosingSoonJobsUseCase get() {
    // Every call asks all three providers again, and Java evaluates the arguments left to right,
    // so BucketsManager is resolved first, then AppConfig, then AuthManager.
    return provideGetClosingSoonJobsUseCase(module, bucketsManagerProvider.get(), appConfigProvider.get(), authManagerProvider.get());
  }

  public static HomeModule_ProvideGetClosingSoonJobsUseCaseFactory create(HomeModule module,
      Provider<BucketsManager> bucketsManagerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthManager> authManagerProvider) {
    return new HomeModule_ProvideGetClosingSoonJobsUseCaseFactory(module, bucketsManagerProvider, appConfigProvider, authManagerProvider);
  }

  public static GetClosingSoonJobsUseCase provideGetClosingSoonJobsUseCase(HomeModule instance,
      BucketsManager bucketsManager, AppConfig appConfig, AuthManager authManager) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null use case is never injected.
    return Preconditions.checkNotNull(instance.provideGetClosingSoonJobsUseCase(bucketsManager, appConfig, authManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
