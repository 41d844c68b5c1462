/*
 * Supplies the jobs documents feature with its adapters and with the platform ContentResolver,
 * each through a static method that builds or fetches a fresh result per call. The ContentResolver
 * is read straight from the given Context, while the analytics and error adapters wrap the app's
 * logger and network error manager. The preferences binding reuses the job application feature's
 * preferences adapter type, constructed from the same two inputs.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.ContentResolver;
import android.content.Context;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

/**
 * Adapts the app's managers to the dependencies of the jobs documents feature.
 */
public final class JobsDocumentsAppModule {

  public static ContentResolver provideContentResolver(Context context) {
    return context.getContentResolver();
  }

  public static JobsDocumentsAnalyticsLogger provideAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    return new JobsDocumentsAnalyticsLogger(analyticsLogger);
  }

  public static JobsDocumentsErrorManager provideErrorManager(NetworkErrorManager networkErrorManager) {
    return new JobsDocumentsErrorManager(networkErrorManager);
  }

  public static JobApplicationPreferencesManager providePreferencesManager(
      UserPreferences userPreferences, AppConfig appConfig) {
    return new JobApplicationPreferencesManager(userPreferences, appConfig);
  }
}
