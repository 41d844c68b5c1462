/*
 * Assigns a ProfileDetailsFragment's presenter, error manager and analytics logger fields straight
 * from the values passed in. Each static method writes one field and checks nothing, so a null
 * argument is stored as null and the caller decides which fields get set.
 */
package nz.co.fenrevel.jobs.profile.feature.details;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class ProfileDetailsFragment_MembersInjector {
  public static void injectPresenter(ProfileDetailsFragment instance,
      ProfileDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(ProfileDetailsFragment instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(ProfileDetailsFragment instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
