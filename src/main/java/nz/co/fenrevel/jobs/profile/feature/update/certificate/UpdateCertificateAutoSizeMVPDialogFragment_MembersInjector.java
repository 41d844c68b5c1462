/*
 * Fills the certificate dialog's four injected fields (presenter, error manager, analytics logger
 * and profile manager) through separate static setters. Every setter must run before the dialog's
 * lifecycle methods read those fields, because the fields are lateinit and throw if read while
 * unset.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector {
  public static void injectPresenter(UpdateCertificateAutoSizeMVPDialogFragment instance, UpdateCertificatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(UpdateCertificateAutoSizeMVPDialogFragment instance, JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(UpdateCertificateAutoSizeMVPDialogFragment instance, JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectProfileManager(UpdateCertificateAutoSizeMVPDialogFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
