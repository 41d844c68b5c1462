/*
 * Groups the search-row action callback with the handlers for a see-all tap and a swipe.
 */
package nz.co.fenrevel.jobs.feature.home.searches.model

data class StripeSearchesCallback(
    val searchActionsCallback: SearchActionsCallback,
    val onSeeAll: () -> Unit,
    val onSwiped: () -> Unit
)
