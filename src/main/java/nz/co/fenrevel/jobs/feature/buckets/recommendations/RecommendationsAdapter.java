/*
 * Specialises the shared search-results list adapter for recommendations. It injects itself
 * through the application-wide component and answers true to the base class's
 * watchlistIndicatorTakesPriority hook.
 */
package nz.co.fenrevel.jobs.feature.buckets.recommendations;

import android.content.Context;

import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;

public class RecommendationsAdapter extends BaseSearchResultsAdapter<BaseSearchResultsAdapter.ItemAdapterListener> {

    public RecommendationsAdapter(Context context, ItemAdapterListener itemAdapterListener) {
        super(context, itemAdapterListener);
    }

    @Override
    protected void inject(Context context) {
        // This uses the application component, not the recommendations component that the fragment
        // injects from.
        DaggerUtil.getApplicationComponent(context).inject(this);
    }

    @Override
    protected boolean watchlistIndicatorTakesPriority() {
        return true;
    }
}
