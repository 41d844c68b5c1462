/*
 * Wraps app-wide services in the small adapter types the job application feature depends on, with
 * one static factory method per adapter. Each method passes the app object to the adapter's
 * constructor and returns a new instance per call, so this class keeps no state and shares nothing
 * between calls. The preferences adapter is the only one built from two inputs, user preferences
 * and app config; the documents module builds that same adapter type the same way.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

/**
 * Adapts the app's managers to the dependencies of the job application feature.
 */
public final class JobApplicationAppModule {

  public static JobApplicationBucketsManager provideBucketsManager(BucketsManager bucketsManager) {
    return new JobApplicationBucketsManager(bucketsManager);
  }

  public static JobApplicationAnalyticsLogger provideAnalyticsLogger(
      AnalyticsLogger analyticsLogger) {
    return new JobApplicationAnalyticsLogger(analyticsLogger);
  }

  public static JobApplicationErrorManager provideErrorManager(
      NetworkErrorManager networkErrorManager) {
    return new JobApplicationErrorManager(networkErrorManager);
  }

  /**
   * The session adapter receives the Session itself, whereas the profile feature's session adapter
   * is built from AuthManager.
   */
  public static JobApplicationSessionManager provideSessionManager(Session session) {
    return new JobApplicationSessionManager(session);
  }

  public static JobApplicationPreferencesManager providePreferencesManager(
      UserPreferences userPreferences, AppConfig appConfig) {
    return new JobApplicationPreferencesManager(userPreferences, appConfig);
  }
}
