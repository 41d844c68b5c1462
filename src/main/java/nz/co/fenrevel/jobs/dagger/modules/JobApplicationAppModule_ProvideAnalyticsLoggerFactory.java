/*
 * Turns the shared AnalyticsLogger into a JobApplicationAnalyticsLogger through the static
 * JobApplicationAppModule.provideAnalyticsLogger. No module instance is stored. get() reads the
 * AnalyticsLogger provider and hands it straight to the static method.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationAnalyticsLogger;

public final class JobApplicationAppModule_ProvideAnalyticsLoggerFactory implements Factory<JobApplicationAnalyticsLogger> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public JobApplicationAppModule_ProvideAnalyticsLoggerFactory(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobApplicationAnalyticsLogger get() {
    return provideAnalyticsLogger(analyticsLoggerProvider.get());
  }

  public static JobApplicationAppModule_ProvideAnalyticsLoggerFactory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new JobApplicationAppModule_ProvideAnalyticsLoggerFactory(analyticsLoggerProvider);
  }

  public static JobApplicationAnalyticsLogger provideAnalyticsLogger(
      AnalyticsLogger analyticsLogger) {
    // Calls the module class statically. A null result throws with this message instead of being
    // injected.
    return Preconditions.checkNotNull(JobApplicationAppModule.provideAnalyticsLogger(analyticsLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
