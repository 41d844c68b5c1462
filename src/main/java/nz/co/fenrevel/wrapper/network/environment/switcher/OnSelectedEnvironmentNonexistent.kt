/*
 * View event, unlike its siblings, holding two environment strings kept private.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

internal data class OnSelectedEnvironmentNonexistent(
    private val selectedEnvironment: String,
    private val newEnvironment: String
) : EnvironmentSwitcherViewEvent()
