/*
 * Fills the category selection dialog's presenter and analytics logger fields through two
 * independent static setters. Both must run before the dialog reads either field.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.category;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;

public final class CategorySelectionAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(CategorySelectionAutoSizeMVPDialogFragment instance, CategorySelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsLogger(CategorySelectionAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
