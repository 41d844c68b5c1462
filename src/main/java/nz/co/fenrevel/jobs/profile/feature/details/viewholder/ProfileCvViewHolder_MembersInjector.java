/*
 * Fills a CV view holder's profile manager and analytics logger fields through two separate static
 * setters. Each setter only overwrites its own field, so they may run in either order.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class ProfileCvViewHolder_MembersInjector {
  public static void injectProfileManager(ProfileCvViewHolder instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectAnalyticsLogger(ProfileCvViewHolder instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
