/*
 * An event for my-searches that carries the login flag and the search list, and compares and
 * hashes both fields in that order.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

class ShowSearches(
    val isLoggedIn: Boolean,
    val searches: List<Search>
) : MySearchesEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShowSearches -> false
        isLoggedIn != other.isLoggedIn -> false
        searches != other.searches -> false
        else -> true
    }

    override fun hashCode(): Int {
        // The flag hashes as 1 or 0. Logged in with an empty list gives 31 * 1 + 1 = 32, since an
        // empty list hashes to 1.
        var result = if (isLoggedIn) 1 else 0
        result = 31 * result + searches.hashCode()
        return result
    }

    override fun toString(): String = "ShowSearches(isLoggedIn=$isLoggedIn, searches=$searches)"
}
