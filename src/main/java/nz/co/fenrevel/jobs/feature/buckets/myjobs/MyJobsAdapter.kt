/*
 * Search results adapter for the My Jobs list. Its dependencies come from the application
 * component reached through the context it is given.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs

import android.content.Context
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter

/**
 * Implementation of [BaseSearchResultsAdapter] in which the watchlist indicator
 * takes priority.
 */
class MyJobsAdapter(
    context: Context,
    listener: BaseSearchResultsAdapter.ItemAdapterListener
) : BaseSearchResultsAdapter<BaseSearchResultsAdapter.ItemAdapterListener>(context, listener) {

    override fun inject(context: Context) {
        context.applicationComponent.inject(this)
    }

    /**
     * Always true for this list.
     */
    override fun watchlistIndicatorTakesPriority() =
        true
}
