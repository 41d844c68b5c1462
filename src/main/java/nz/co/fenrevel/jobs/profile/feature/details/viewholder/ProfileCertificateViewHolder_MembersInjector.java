/*
 * Assigns the analytics logger into a certificate view holder's field, so injection code can fill
 * it after construction.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class ProfileCertificateViewHolder_MembersInjector {
  public static void injectAnalyticsLogger(ProfileCertificateViewHolder instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
