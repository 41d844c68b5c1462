/*
 * Holds the three click handlers the search-filters card invokes.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model

data class SearchFiltersCallback(
    val onSearch: () -> Unit,
    val onClickLocationSelector: () -> Unit,
    val onClickCategorySelector: () -> Unit
)
