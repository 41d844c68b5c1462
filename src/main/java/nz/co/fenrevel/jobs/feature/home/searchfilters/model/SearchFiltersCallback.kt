/*
 * Holds the handlers for the search button and for taps on the location and category selectors.
 */
package nz.co.fenrevel.jobs.feature.home.searchfilters.model

data class SearchFiltersCallback(
    val onSearch: () -> Unit,
    val onClickLocationSelector: () -> Unit,
    val onClickCategorySelector: () -> Unit
)
