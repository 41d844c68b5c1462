/*
 * Sets a ProfileDetailsViewHolder's localities manager and analytics logger fields, one field per
 * static method. Each method stores the argument as given, with no check.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;

public final class ProfileDetailsViewHolder_MembersInjector {
  public static void injectLocalitiesManager(ProfileDetailsViewHolder instance,
      JobsProfileLocalitiesManager localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectAnalyticsLogger(ProfileDetailsViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
