/*
 * Supplies a JobsProfileAnalyticsLogger by passing the general AnalyticsLogger to
 * JobsProfileAppModule.provideAnalyticsLogger. get() fetches the logger from the provider and
 * routes it through the static provideAnalyticsLogger. That static method null-checks the result
 * and can be called directly by code that already has a logger.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileAnalyticsLogger;

public final class JobsProfileAppModule_ProvideAnalyticsLoggerFactory implements Factory<JobsProfileAnalyticsLogger> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public JobsProfileAppModule_ProvideAnalyticsLoggerFactory(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobsProfileAnalyticsLogger get() {
    // The logger provider is consulted on each call, so whether the same logger is reused depends
    // on that provider's binding.
    return provideAnalyticsLogger(analyticsLoggerProvider.get());
  }

  public static JobsProfileAppModule_ProvideAnalyticsLoggerFactory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new JobsProfileAppModule_ProvideAnalyticsLoggerFactory(analyticsLoggerProvider);
  }

  public static JobsProfileAnalyticsLogger provideAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    JobsProfileAnalyticsLogger instance = JobsProfileAppModule.provideAnalyticsLogger(analyticsLogger);
    // If the module returns null, this throws a NullPointerException with the message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
