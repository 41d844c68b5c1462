package nz.co.fenrevel.jobs.feature.home.searches.model

/**
 * A wrapper for the actions when clicked on a search item.
 */
data class SearchActionsCallback(
    val onClick: (search: Search) -> Unit,
    val onSave: (search: Search) -> Unit,
    val onDeleteOrUpdate: (search: Search) -> Unit)
