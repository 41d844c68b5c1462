/*
 * Assigns the eight fields that NavigationDrawerFragment marks with @Inject, with one static
 * method per field. Each method is a bare assignment with no null check, so the fields must stay
 * non-private and in this package. The fragment requests injection in onAttach, so its code must
 * not read these fields earlier.
 */
package nz.co.fenrevel.jobs.ui.fragment;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;

public final class NavigationDrawerFragment_MembersInjector {
  public static void injectAnalyticsLogger(NavigationDrawerFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectSession(NavigationDrawerFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectRecommendationsManager(NavigationDrawerFragment instance,
      RecommendationsManager recommendationsManager) {
    instance.recommendationsManager = recommendationsManager;
  }

  public static void injectBucketsManager(NavigationDrawerFragment instance,
      BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }

  public static void injectMyJobsManager(NavigationDrawerFragment instance,
      MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }

  public static void injectAppPreferences(NavigationDrawerFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAppConfig(NavigationDrawerFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * authManager is read by the fragment for its header text, its header click target and the
   * recommendations row count.
   */
  public static void injectAuthManager(NavigationDrawerFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
