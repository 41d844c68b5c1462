/*
 * Three static setters, each assigning one dependency directly into a field of the
 * JobApplicationFragment in this package, so those fields cannot be private. The setters are
 * independent of each other, and any order leaves the same fields set.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager;

public final class JobApplicationFragment_MembersInjector {
  public static void injectErrorManager(JobApplicationFragment instance, JobApplicationErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(JobApplicationFragment instance, JobApplicationAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPresenter(JobApplicationFragment instance, JobApplicationPresenter presenter) {
    instance.presenter = presenter;
  }
}
