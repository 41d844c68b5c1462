/*
 * Static setters that fill the session, buckets manager and config fields of a
 * BaseSearchResultsAdapter. The config and buckets manager must be set before the adapter creates
 * or binds rows, because onCreateViewHolder reads config and onBindViewHolder reads
 * bucketsManager.
 */
package nz.co.fenrevel.jobs.feature.searchresults.base;

import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;

public final class BaseSearchResultsAdapter_MembersInjector {
  public static <Listener extends BaseSearchResultsAdapter.ItemAdapterListener> void injectSession(
      BaseSearchResultsAdapter<Listener> instance, Session session) {
    instance.session = session;
  }

  public static <Listener extends BaseSearchResultsAdapter.ItemAdapterListener> void injectBucketsManager(
      BaseSearchResultsAdapter<Listener> instance, BucketsManager bucketsManager) {
    instance.bucketsManager = bucketsManager;
  }

  public static <Listener extends BaseSearchResultsAdapter.ItemAdapterListener> void injectConfig(
      BaseSearchResultsAdapter<Listener> instance, AppConfig config) {
    instance.config = config;
  }
}
