/*
 * A view state for my-searches whose generated data-class equality compares both the login flag
 * and the search list.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

data class SearchesToShow(
    val isLoggedIn: Boolean,
    val searches: List<Search>
) : MySearchesViewState()
