/*
 * Event carrying the new search term text entered in the switcher.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

internal data class OnSearchTermChanged(val newTerm: String) : EnvironmentSwitcherEvent()
