/*
 * Adapter for the discarded-listings screen; it reuses the base search results adapter unchanged
 * and only supplies its own injection.
 */
package nz.co.fenrevel.jobs.feature.buckets.discard;

import android.content.Context;

import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter;

public class DiscardAdapter extends BaseSearchResultsAdapter<BaseSearchResultsAdapter.ItemAdapterListener> {

    public DiscardAdapter(final Context context, final ItemAdapterListener listener) {
        super(context, listener);
    }

    @Override
    protected void inject(Context context) {
        // Fields are filled from the application-level component looked up from the given context.
        DaggerUtil.getApplicationComponent(context).inject(this);
    }
}
