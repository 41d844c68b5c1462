/*
 * Render-ready screen data built by mapState, holding search-filtered CUTE and legacy lists plus
 * loading flags.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

data class EnvironmentSwitcherViewState(
    val searchTerm: String,
    val isCuteLoading: Boolean,
    val isCuteReachable: Boolean,
    val cuteEnvironments: List<DisplayableEnvironment>,
    val legacyEnvironments: List<DisplayableEnvironment>
)
