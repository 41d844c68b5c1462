/*
 * Sets the analytics logger on a DetailsSection, the field that onExpandCollapseTextClicked logs
 * through.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;

public final class DetailsSection_MembersInjector {
  public static void injectAnalyticsLogger(DetailsSection instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
