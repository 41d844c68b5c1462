/*
 * Writes the error manager, profile manager, presenter and analytics logger into an
 * UpdateEducationAutoSizeMVPDialogFragment, with one static method per field. Each method is a
 * single assignment with no null check, and the four are independent. The fields must be reachable
 * from this package, so making them private on the fragment breaks these assignments.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateEducationAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateEducationAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateEducationAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectPresenter(UpdateEducationAutoSizeMVPDialogFragment instance, UpdateEducationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateEducationAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
