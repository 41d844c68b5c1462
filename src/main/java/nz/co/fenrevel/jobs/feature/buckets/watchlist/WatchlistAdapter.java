/*
 * Search-results adapter for the watchlist screen. It reuses the base adapter but injects itself
 * from the application component and gives the watchlist indicator priority.
 */
package nz.co.fenrevel.jobs.feature.buckets.watchlist;

import android.content.Context;

import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;

public class WatchlistAdapter
    extends BaseSearchResultsAdapter<BaseSearchResultsAdapter.ItemAdapterListener> {

    public WatchlistAdapter(Context context, ItemAdapterListener callback) {
        super(context, callback);
    }

    @Override
    protected void inject(Context context) {
        DaggerUtil.getApplicationComponent(context).inject(this);
    }

    @Override
    protected boolean watchlistIndicatorTakesPriority() {
        return true;
    }
}
