/*
 * Sets each dependency of a BaseMainActivity by writing straight into the activity's field, with
 * one static method per field, so a caller that already holds the objects can fill in the activity
 * after it is created. Each method only assigns its argument, with no null check and no shared
 * state. The calls can therefore come in any order, and calling one again for the same field
 * replaces the earlier value.
 */
package nz.co.fenrevel.jobs.ui.activity.base;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class BaseMainActivity_MembersInjector {
  /**
   * These direct writes work only while the activity's fields stay reachable from this package;
   * making any of them private would break the matching method here.
   */
  public static void injectAppEnvConfig(BaseMainActivity instance,
      AppEnvConfig appEnvConfig) {
    instance.appEnvConfig = appEnvConfig;
  }

  public static void injectAppConfig(BaseMainActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAppPreferences(BaseMainActivity instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectWrapper(BaseMainActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectSession(BaseMainActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectRecommendationsManager(BaseMainActivity instance,
      RecommendationsManager recommendationsManager) {
    instance.recommendationsManager = recommendationsManager;
  }

  public static void injectAnalyticsLogger(BaseMainActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectAccountManager(BaseMainActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectPlayCoreManager(BaseMainActivity instance,
      PlayCoreManager playCoreManager) {
    instance.playCoreManager = playCoreManager;
  }

  public static void injectAuthManager(BaseMainActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
