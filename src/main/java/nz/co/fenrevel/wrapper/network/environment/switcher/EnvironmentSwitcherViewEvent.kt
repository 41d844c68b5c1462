package nz.co.fenrevel.wrapper.network.environment.switcher

/**
 * One-off events for the switcher view.
 */
sealed class EnvironmentSwitcherViewEvent
