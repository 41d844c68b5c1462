/*
 * Assigns the AnalyticsLogger directly into the section's field, so that field must not be
 * private.
 */
package nz.co.fenrevel.jobs.feature.listing.viewholder;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;

public final class ApplicationInstructionSection_MembersInjector {
  public static void injectAnalyticsLogger(ApplicationInstructionSection instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
