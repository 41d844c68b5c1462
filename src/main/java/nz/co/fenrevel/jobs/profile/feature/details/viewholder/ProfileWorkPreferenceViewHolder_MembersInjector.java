/*
 * Fills four dependency fields of a ProfileWorkPreferenceViewHolder: localities manager,
 * categories manager, analytics logger and pay value manager. Each has its own static method that
 * only assigns the argument to the field. The methods don't depend on one another, so they can run
 * in any order, and a field keeps its earlier value until its own method is called.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;

public final class ProfileWorkPreferenceViewHolder_MembersInjector {
  public static void injectLocalitiesManager(ProfileWorkPreferenceViewHolder instance,
      JobsProfileLocalitiesManager localitiesManager) {
    instance.localitiesManager = localitiesManager;
  }

  public static void injectCategoriesManager(ProfileWorkPreferenceViewHolder instance,
      JobsProfileCategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  public static void injectAnalyticsLogger(ProfileWorkPreferenceViewHolder instance,
      JobsProfileAnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPayValueManager(ProfileWorkPreferenceViewHolder instance,
      PayValueManager payValueManager) {
    instance.payValueManager = payValueManager;
  }
}
