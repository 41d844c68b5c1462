/*
 * Carries a fetched list of EnvironmentStatus values into the switcher as an event.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus

internal data class OnCuteListRetrieved(
    val statuses: List<EnvironmentStatus>
) : EnvironmentSwitcherEvent()
