/*
 * Sets the error manager, presenter and analytics logger fields of an
 * UpdateWorkPreferencesAutoSizeMVPDialogFragment, with one static method per field. Each is a
 * plain assignment with no null check, and the three are independent, so they can be called in any
 * order.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectPresenter(UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, UpdateWorkPreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateWorkPreferencesAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
