/*
 * Supplies a ProfileExperiencesViewHolder with its localities manager and analytics logger through
 * two independent static setters. Each setter assigns its argument unchanged and can be called in
 * either order.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;

public final class ProfileExperiencesViewHolder_MembersInjector {
  public static void injectLocalitiesManager(ProfileExperiencesViewHolder instance,
      JobsProfileLocalitiesManager localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectAnalyticsLogger(ProfileExperiencesViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
