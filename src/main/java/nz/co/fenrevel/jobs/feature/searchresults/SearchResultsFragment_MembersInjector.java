/*
 * Static setters that store a presenter, a continue-search analytics logger and a search manager
 * directly into the matching fields of a SearchResultsFragment; each assigns exactly the reference
 * it is given.
 */
package nz.co.fenrevel.jobs.feature.searchresults;

import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;

public final class SearchResultsFragment_MembersInjector {
  public static void injectPresenter(SearchResultsFragment instance,
      SearchResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContinueSearchAnalyticsLogger(SearchResultsFragment instance,
      ContinueSearchAnalyticsLogger continueSearchAnalyticsLogger) {
    instance.continueSearchAnalyticsLogger = continueSearchAnalyticsLogger;
  }

  public static void injectSearchManager(SearchResultsFragment instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
