/*
 * A view state for the empty view, recording whether the user is logged in.
 */
package nz.co.fenrevel.jobs.feature.mysearches

data class EmptyViewToShow(val isLoggedIn: Boolean) : MySearchesViewState()
