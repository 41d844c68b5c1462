/*
 * Event carrying the searches and the login state.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import nz.co.fenrevel.jobs.feature.home.searches.model.Search

data class ShowSearches(
    val isLoggedIn: Boolean,
    val searches: List<Search>
) : MySearchesEvent()
