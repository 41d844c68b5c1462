/*
 * Sets the presenter, error manager and analytics logger on an UpdateCVAutoSizeMVPDialogFragment.
 * The fragment declares them lateinit, which exposes their backing fields, so these direct
 * assignments work. A field left unset throws when the fragment first reads it.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class UpdateCVAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(UpdateCVAutoSizeMVPDialogFragment instance, WizardUpdateCVPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(UpdateCVAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(UpdateCVAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
