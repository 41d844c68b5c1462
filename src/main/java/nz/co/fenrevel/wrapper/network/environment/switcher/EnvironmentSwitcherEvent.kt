/*
 * Its internal singleton subtypes mark when the call that lists CUTE environments starts and when
 * it fails.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

/**
 * Events reduced into [EnvironmentSwitcherState].
 */
sealed class EnvironmentSwitcherEvent

internal object OnCuteCallStarted : EnvironmentSwitcherEvent()

internal object OnCuteCallError : EnvironmentSwitcherEvent()
