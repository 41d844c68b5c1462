/*
 * An event for the my-searches view that holds one Search; its equality, hash and text are written
 * by hand and all depend on that search alone.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search

class PromptToLogin(val search: Search) : MySearchesViewEvent() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PromptToLogin -> false
        search != other.search -> false
        else -> true
    }

    override fun hashCode(): Int = search.hashCode()

    override fun toString(): String = "PromptToLogin(search=$search)"
}
