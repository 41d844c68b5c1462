/*
 * Builds the analytics loggers: a Firebase-backed AnalyticsLogger made from context, session and
 * the locality and category managers, and two feature loggers layered on top of it. The
 * search-card logger wraps the base logger, and the my-searches logger takes both the base logger
 * and the search-card logger, so they must be built in that order.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import android.content.Context;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.analytics.firebase.FirebaseAnalyticsLogger;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;

public final class AnalyticsModule {

  /**
   * Each call constructs a new FirebaseAnalyticsLogger, so whether one instance is shared depends
   * on how the caller caches the result.
   */
  public AnalyticsLogger provideAnalyticsLogger(Context context,
      Session session,
      LocalitiesManager localitiesManager,
      CategoriesManager categoriesManager) {
    return new FirebaseAnalyticsLogger(
        context,
        session,
        localitiesManager,
        categoriesManager
    );
  }

  ContinueSearchAnalyticsLogger provideSearchesCardAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    return new ContinueSearchAnalyticsLogger(analyticsLogger);
  }

  MySearchesAnalyticsLogger provideMySearchesAnalyticsLogger(AnalyticsLogger analyticsLogger,
      ContinueSearchAnalyticsLogger searchesCardAnalyticsLogger) {
    return new MySearchesAnalyticsLogger(analyticsLogger, searchesCardAnalyticsLogger);
  }
}
