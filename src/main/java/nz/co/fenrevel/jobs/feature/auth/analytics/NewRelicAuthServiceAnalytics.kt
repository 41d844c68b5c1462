/*
 * Turns each auth service analytics event into a named event with a small map of its payload
 * fields and sends it to a New Relic event logger. It also reports handled exceptions to both
 * Crashlytics and New Relic. The `when` builds exactly one event per call, and `also` passes that
 * event straight to `track`.
 */
package nz.co.fenrevel.jobs.feature.auth.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.jobs.analytics.NewRelicEventLogger
import nz.co.fenrevel.jobs.analytics.model.LoggableEvent
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.ForceLogout
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.LoginFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.LoginSuccess
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenExchangeFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenSwapFailure
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event.TokenSwapSuccess

class NewRelicAuthServiceAnalytics : AuthServiceAnalytics {
    private val analytics = NewRelicEventLogger()
    override fun logEvent(event: AuthServiceAnalytics.Event) {
        // Used as an expression with no `else`, so the branches must cover every event subtype,
        // and adding a subtype will not compile until it gets a branch here.
        when (event) {
            // Matched by equality rather than `is`, so this event is a singleton, and it is logged
            // with no attributes.
            TokenSwapSuccess -> LoggableEvent("auth_service_token_swap_success")
            is TokenSwapFailure -> LoggableEvent(
                "auth_service_token_swap_failure",
                mutableMapOf("reason" to event.reason)
            )
            is TokenExchangeFailure -> LoggableEvent(
                "auth_service_token_exchange_failure",
                mutableMapOf("reason" to event.reason)
            )
            is LoginSuccess -> LoggableEvent(
                "auth_service_login_success",
                mutableMapOf("is_silent" to event.isSilent)
            )
            is LoginFailure -> LoggableEvent(
                "auth_service_login_failure",
                mutableMapOf(
                    "is_silent" to event.isSilent,
                    "reason" to event.reason
                )
            )
            is ForceLogout -> LoggableEvent(
                "auth_service_force_logout",
                mutableMapOf("error" to event.error)
            )
        }.also {
            // Every branch above ends here, so each call to logEvent sends exactly one event.
            analytics.track(it)
        }
    }

    override fun recordException(exception: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // New Relic receives a new `Exception` whose cause is the original throwable, so
        // non-Exception throwables such as errors are still accepted.
        NewRelic.recordHandledException(Exception(exception))
    }
}
