/*
 * Assigns the analytics logger into a profile call-to-action view holder's field, so injection
 * code can fill it after construction.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileCallToActionViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileCallToActionViewHolder instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
