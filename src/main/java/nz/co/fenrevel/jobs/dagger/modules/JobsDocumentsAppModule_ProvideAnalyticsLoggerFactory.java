/*
 * Supplies a JobsDocumentsAnalyticsLogger by wrapping the general AnalyticsLogger through
 * JobsDocumentsAppModule.provideAnalyticsLogger. get() resolves the AnalyticsLogger from the
 * provider and passes it to the static provideAnalyticsLogger. That static method also serves
 * callers that already hold a logger, and it rejects a null result.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsAnalyticsLogger;

public final class JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory implements Factory<JobsDocumentsAnalyticsLogger> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobsDocumentsAnalyticsLogger get() {
    // The logger provider is asked each time, so any sharing of the logger depends on how that
    // provider is bound.
    return provideAnalyticsLogger(analyticsLoggerProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory(analyticsLoggerProvider);
  }

  public static JobsDocumentsAnalyticsLogger provideAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    JobsDocumentsAnalyticsLogger instance = JobsDocumentsAppModule.provideAnalyticsLogger(analyticsLogger);
    // If the module method returns null, this throws a NullPointerException with the message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
