/*
 * Assigns an analytics logger directly into the messaging service's field, so the service has a
 * logger to use.
 */
package nz.co.fenrevel.jobs.fcm;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;

public final class FenreVelFirebaseMessagingService_MembersInjector {
  public static void injectAnalyticsLogger(FenreVelFirebaseMessagingService instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
