/*
 * Adapts AnalyticsModule.provideMySearchesAnalyticsLogger to Dagger's Factory interface. Each
 * get() pulls the base AnalyticsLogger and the search-card logger from their providers, hands both
 * to the module, and fails if the module returns null. The static proxy does the same for callers
 * that already hold both loggers.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;

public final class AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory implements Factory<MySearchesAnalyticsLogger> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<ContinueSearchAnalyticsLogger> searchesCardAnalyticsLoggerProvider;

  public AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory(AnalyticsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ContinueSearchAnalyticsLogger> searchesCardAnalyticsLoggerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.searchesCardAnalyticsLoggerProvider = searchesCardAnalyticsLoggerProvider;
  }

  /**
   * The base logger is fetched before the search-card logger, and that order matches the module
   * method's parameters. If the module returns null, NullPointerException is thrown instead.
   */
  @Override
  public MySearchesAnalyticsLogger get() {
    return Preconditions.checkNotNull(
        module.provideMySearchesAnalyticsLogger(analyticsLoggerProvider.get(), searchesCardAnalyticsLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor with nothing extra, so no provider is queried until get() is called.
   */
  public static AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory create(AnalyticsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<ContinueSearchAnalyticsLogger> searchesCardAnalyticsLoggerProvider) {
    return new AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory(module, analyticsLoggerProvider, searchesCardAnalyticsLoggerProvider);
  }

  /** Proxies {@link AnalyticsModule#provideMySearchesAnalyticsLogger(AnalyticsLogger, ContinueSearchAnalyticsLogger)}. */
  public static MySearchesAnalyticsLogger provideMySearchesAnalyticsLogger(AnalyticsModule instance,
      AnalyticsLogger analyticsLogger, ContinueSearchAnalyticsLogger searchesCardAnalyticsLogger) {
    // The caller supplies both loggers directly, and the non-null result rule is the same as in
    // get().
    return Preconditions.checkNotNull(
        instance.provideMySearchesAnalyticsLogger(analyticsLogger, searchesCardAnalyticsLogger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
