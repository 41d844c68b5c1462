/*
 * Writes the error manager, profile manager, remote config manager, presenter and analytics logger
 * into an UpdateExperienceAutoSizeMVPDialogFragment, with one static method per field. Each is a
 * single assignment with no null check, and none reads another field, so the order of calls
 * doesn't matter.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectErrorManager(UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectProfileManager(UpdateExperienceAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * The fragment gets its own remote config manager here, next to the presenter, which receives
   * one through UpdateExperienceModule.
   */
  public static void injectRemoteConfigManager(UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectPresenter(UpdateExperienceAutoSizeMVPDialogFragment instance, UpdateExperiencePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(UpdateExperienceAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
