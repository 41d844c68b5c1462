/*
 * Creates HomeAnalyticsLogger by combining a general AnalyticsLogger with a
 * ContinueSearchAnalyticsLogger through the held HomeModule's provideHomeAnalyticsLogger. create
 * and the constructor just keep the module and both providers. Neither logger is obtained until
 * get() is called.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.analytics.HomeAnalyticsLogger;

public final class HomeModule_ProvideHomeAnalyticsLoggerFactory implements Factory<HomeAnalyticsLogger> {
  private final HomeModule module;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ContinueSearchAnalyticsLogger> continueSearchAnalyticsLoggerProvider;

  public HomeModule_ProvideHomeAnalyticsLoggerFactory(HomeModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ContinueSearchAnalyticsLogger> continueSearchAnalyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.continueSearchAnalyticsLoggerProvider = continueSearchAnalyticsLoggerProvider;
  }

  @Override
  public HomeAnalyticsLogger get() {
    // Both providers are asked on every call, the general logger first and then the
    // continue-search logger. Nothing is cached in this factory between calls.
    return provideHomeAnalyticsLogger(module, analyticsLoggerProvider.get(), continueSearchAnalyticsLoggerProvider.get());
  }

  public static HomeModule_ProvideHomeAnalyticsLoggerFactory create(HomeModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ContinueSearchAnalyticsLogger> continueSearchAnalyticsLoggerProvider) {
    return new HomeModule_ProvideHomeAnalyticsLoggerFactory(module, analyticsLoggerProvider, continueSearchAnalyticsLoggerProvider);
  }

  public static HomeAnalyticsLogger provideHomeAnalyticsLogger(HomeModule instance,
      AnalyticsLogger analyticsLogger,
      ContinueSearchAnalyticsLogger continueSearchAnalyticsLogger) {
    // Both loggers are passed in the same order as the module method's parameters. A null result
    // is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHomeAnalyticsLogger(analyticsLogger, continueSearchAnalyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
