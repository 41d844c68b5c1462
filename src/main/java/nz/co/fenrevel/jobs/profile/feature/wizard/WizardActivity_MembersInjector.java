/*
 * Writes dependencies straight into a WizardActivity's fields, with one static setter per field.
 * Each setter takes the target activity and a value and assigns it without any check, so a null
 * argument is stored as it is. The fields must be visible to this package, and the caller chooses
 * which setters run and in what order.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard;

import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager;

public final class WizardActivity_MembersInjector {
  public static void injectActionsManager(WizardActivity instance,
      JobProfileActionsManager actionsManager) {
    instance.actionsManager = actionsManager;
  }

  public static void injectPresenter(WizardActivity instance, WizardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectErrorManager(WizardActivity instance,
      JobsProfileErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectAnalyticsLogger(WizardActivity instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
