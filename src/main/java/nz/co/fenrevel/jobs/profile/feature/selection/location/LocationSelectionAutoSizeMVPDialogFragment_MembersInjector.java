/*
 * Fills the location selection dialog's presenter and analytics logger fields through two
 * independent static setters. Both must run before the dialog reads either field.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.location;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class LocationSelectionAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(LocationSelectionAutoSizeMVPDialogFragment instance, LocationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(LocationSelectionAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
