package nz.co.fenrevel.wrapper.network.environment.switcher

/**
 * Progress of the call that lists the CUTE environments.
 */
enum class CuteListState {
    CallRunning, Success, Error
}
