/*
 * Writes a presenter straight into a WatchlistFragment's package-private field, with no null
 * check.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist;

public final class WatchlistFragment_MembersInjector {
  public static void injectPresenter(WatchlistFragment instance, WatchlistPresenter presenter) {
    instance.presenter = presenter;
  }
}
