/*
 * Fills the presenter, error manager and analytics logger fields of an
 * UpdateSummaryAutoSizeMVPDialogFragment, with one static method per field. Each is a bare
 * assignment without a null check, and the three are independent, so their order doesn't matter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(UpdateSummaryAutoSizeMVPDialogFragment instance, UpdateSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(UpdateSummaryAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(UpdateSummaryAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
