/*
 * Bundles three handlers, for click, save and delete-or-update, each taking a Search.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.model

data class SearchActionsCallback(
    val onClick: (search: Search) -> Unit,
    val onSave: (search: Search) -> Unit,
    val onDeleteOrUpdate: (search: Search) -> Unit
)
