/*
 * Assigns an AnalyticsLogger and a CategoriesManager straight into a DeepLinkActivity's fields
 * through two static setters; neither setter checks its argument.
 */
package nz.co.fenrevel.jobs.ui.activity;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;

public final class DeepLinkActivity_MembersInjector {
  public static void injectAnalyticsLogger(DeepLinkActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectCategoriesManager(DeepLinkActivity instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }
}
