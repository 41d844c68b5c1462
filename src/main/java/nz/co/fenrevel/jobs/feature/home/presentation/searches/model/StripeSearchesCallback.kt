/*
 * Groups three handlers: search actions, a see-all click, and a swipe.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

data class StripeSearchesCallback(
    val searchActionsCallback: SearchActionsCallback,
    val onSeeAll: () -> Unit,
    val onSwiped: () -> Unit,
)
