/*
 * Sets the presenter, error manager and analytics logger fields of an
 * UpdatePersonalDetailsAutoSizeMVPDialogFragment, with one static method per field. Each method
 * assigns directly with no null check, and none depends on another, so the order of calls doesn't
 * matter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(UpdatePersonalDetailsAutoSizeMVPDialogFragment instance, UpdatePersonalDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(UpdatePersonalDetailsAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(UpdatePersonalDetailsAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
