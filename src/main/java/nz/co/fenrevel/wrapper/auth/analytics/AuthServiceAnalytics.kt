package nz.co.fenrevel.wrapper.auth.analytics

/**
 * Interface to allow the injection of your analytics engine of choice
 */
interface AuthServiceAnalytics {

    /**
     * Sealed class of Auth Service specific analytics events
     */
    sealed class Event {
        /**
         * Success carries no data, so one shared object is enough; each failure event carries a
         * reason string instead.
         */
        object TokenSwapSuccess : Event()
        data class TokenSwapFailure(val reason: String) : Event()

        data class TokenExchangeFailure(val reason: String) : Event()

        /**
         * isSilent lets silent and interactive logins be counted separately.
         */
        data class LoginSuccess(val isSilent: Boolean) : Event()
        data class LoginFailure(val isSilent: Boolean, val reason: String) : Event()

        data class ForceLogout(val error: String) : Event()
    }

    /**
     * Generic event logging
     * @param event Sealed class of Auth Service specific analytics events to log
     */
    fun logEvent(event: Event)

    /**
     * For exception handling: log an exception
     * @param exception Exception to log
     */
    fun recordException(exception: Throwable)
}
