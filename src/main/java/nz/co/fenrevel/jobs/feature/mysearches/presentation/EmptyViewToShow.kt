/*
 * View state that holds only whether the user is logged in.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

public data class EmptyViewToShow(public val isLoggedIn: Boolean) : MySearchesViewState()
