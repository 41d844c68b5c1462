/*
 * View state with the searches to list and whether the user is logged in.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import nz.co.fenrevel.jobs.feature.home.searches.model.Search

data class SearchesToShow(
    val isLoggedIn: Boolean,
    val searches: List<Search>
) : MySearchesViewState()
