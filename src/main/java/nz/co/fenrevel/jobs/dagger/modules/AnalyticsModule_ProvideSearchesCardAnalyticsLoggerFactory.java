/*
 * Adapts AnalyticsModule.provideSearchesCardAnalyticsLogger to Dagger's Factory interface. Each
 * get() takes the base AnalyticsLogger from its provider, wraps it through the module, and rejects
 * a null result. The static proxy does the same for a caller that already holds the logger.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;

public final class AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory implements Factory<ContinueSearchAnalyticsLogger> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory(AnalyticsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  /**
   * Builds a fresh wrapper on each call around whatever logger the provider returns, and throws
   * NullPointerException if the module returns null.
   */
  @Override
  public ContinueSearchAnalyticsLogger get() {
    return Preconditions.checkNotNull(
        module.provideSearchesCardAnalyticsLogger(analyticsLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does no work at creation time; the provider is only read inside get().
   */
  public static AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory create(AnalyticsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory(module, analyticsLoggerProvider);
  }

  /** Proxies {@link AnalyticsModule#provideSearchesCardAnalyticsLogger(AnalyticsLogger)}. */
  public static ContinueSearchAnalyticsLogger provideSearchesCardAnalyticsLogger(AnalyticsModule instance,
      AnalyticsLogger analyticsLogger) {
    return Preconditions.checkNotNull(
        instance.provideSearchesCardAnalyticsLogger(analyticsLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
