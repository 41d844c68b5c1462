/*
 * Writes the error manager, profile manager, presenter and analytics logger into an
 * UpdateSkillsAutoSizeMVPDialogFragment, with one static method per field. Each is a single
 * assignment with no null check, and none depends on another, so call order doesn't matter. The
 * target fields must be visible to this package.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateSkillsAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateSkillsAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectPresenter(UpdateSkillsAutoSizeMVPDialogFragment instance, UpdateSkillsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateSkillsAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
