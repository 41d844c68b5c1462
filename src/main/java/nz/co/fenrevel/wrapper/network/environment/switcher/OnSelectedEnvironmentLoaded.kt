/*
 * Event carrying the ApiEnvironment that was loaded as the current selection.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.wrapper.network.ApiEnvironment

internal data class OnSelectedEnvironmentLoaded(
    val selectedEnvironment: ApiEnvironment
) : EnvironmentSwitcherEvent()
