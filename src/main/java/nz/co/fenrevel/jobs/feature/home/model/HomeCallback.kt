/*
 * Bundles the callbacks the home screen's sections use; the search-filters, empty-state and
 * searches-stripe callbacks are required, while the closing-soon and recommended-jobs callbacks
 * default to null so callers can omit them.
 */
package nz.co.fenrevel.jobs.feature.home.model

import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobsStripeCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback

data class HomeCallback(
    val searchFiltersCallback: SearchFiltersCallback,
    val homeEmptyStateCallback: HomeEmptyStateCallback,
    val stripeSearchesCallback: StripeSearchesCallback,
    val closingSoonCallBack: ClosingSoonCallBack? = null,
    val recommendedJobsStripeCallback: RecommendedJobsStripeCallback? = null
)
