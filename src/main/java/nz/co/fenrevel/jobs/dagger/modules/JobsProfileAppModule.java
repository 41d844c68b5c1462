/*
 * Builds the adapters the jobs profile feature depends on, each through a static method that
 * returns a new instance per call, so this class holds no state. The session adapter is fed
 * AuthManager rather than Session, and the remote config adapter is fed AppConfig. Localities and
 * categories adapters wrap the app's own localities and categories managers, and the error adapter
 * wraps the network error manager.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.profile.JobProfileActionsManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

/**
 * Adapts the app's managers to the dependencies of the jobs profile feature.
 */
public final class JobsProfileAppModule {

  public static JobsProfileErrorManager provideErrorManager(NetworkErrorManager networkErrorManager) {
    return new JobsProfileErrorManager(networkErrorManager);
  }

  public static JobsProfileSessionManager provideSessionManager(AuthManager authManager) {
    return new JobsProfileSessionManager(authManager);
  }

  public static JobsProfileAnalyticsLogger provideAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    return new JobsProfileAnalyticsLogger(analyticsLogger);
  }

  public static JobsProfileLocalitiesManager provideLocalitiesManager(
      LocalitiesManager localitiesManager) {
    return new JobsProfileLocalitiesManager(localitiesManager);
  }

  public static JobsProfileCategoriesManager provideCategoriesManager(
      CategoriesManager categoriesManager) {
    return new JobsProfileCategoriesManager(categoriesManager);
  }

  public static JobsProfileRemoteConfigManager provideRemoteConfigManager(AppConfig appConfig) {
    return new JobsProfileRemoteConfigManager(appConfig);
  }

  /**
   * Takes no input; each call constructs a separate JobProfileActionsManager, so this method
   * shares no instance between callers.
   */
  public static JobProfileActionsManager provideActionsManager() {
    return new JobProfileActionsManager();
  }
}
