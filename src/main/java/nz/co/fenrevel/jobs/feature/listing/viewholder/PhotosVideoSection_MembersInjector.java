/*
 * Writes the given AnalyticsLogger into a PhotosVideoSection's field, which is reachable because
 * the field is not private.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;

public final class PhotosVideoSection_MembersInjector {
  public static void injectAnalyticsLogger(PhotosVideoSection instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
