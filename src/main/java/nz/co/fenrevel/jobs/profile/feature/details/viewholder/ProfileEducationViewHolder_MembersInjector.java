/*
 * Assigns the analytics logger into an education view holder's field, so injection code can fill
 * it after construction.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileEducationViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileEducationViewHolder instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
