/*
 * Holds the environment switcher's immutable state and derives each next state from an event by
 * copying it with only the affected fields changed. A new state starts with an empty search, no
 * selection, a running list call, no statuses and every legacy environment.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus

/**
 * State class for environment chooser
 */
data class EnvironmentSwitcherState(
    val searchTerm: String = "",
    val selectedEnvironment: ApiEnvironment? = null,
    val cuteListState: CuteListState = CuteListState.CallRunning,
    val cuteEnvironments: List<EnvironmentStatus> = emptyList(),
    val legacyEnvironments: List<Environment> = Environment.values().toList()
) :
    Reducible<EnvironmentSwitcherEvent, EnvironmentSwitcherState> {
    /**
     * used to update the state based on an action
     */
    override fun reduce(event: EnvironmentSwitcherEvent): EnvironmentSwitcherState {
        // Kotlin requires this `when`, used as a value with no `else`, to cover every event, so a
        // new event type needs a branch here.
        return when (event) {
            is OnSelectedEnvironmentLoaded -> copy(selectedEnvironment = event.selectedEnvironment)
            // Only the list flag changes, so statuses from an earlier success stay in
            // `cuteEnvironments` until the next success replaces them.
            OnCuteCallStarted -> copy(cuteListState = CuteListState.CallRunning)
            // The error flag leaves the previous statuses in place rather than clearing them.
            OnCuteCallError -> copy(cuteListState = CuteListState.Error)
            is OnCuteListRetrieved -> copy(
                cuteListState = CuteListState.Success,
                cuteEnvironments = event.statuses
            )
            is OnSearchTermChanged -> copy(searchTerm = event.newTerm)
        }
    }
}
