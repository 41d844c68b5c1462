/*
 * Records each LoggableEvent as a New Relic custom event under the fixed event type
 * "AndroidJobs:AuthService", passing the event's name and parameters through unchanged.
 */
package nz.co.fenrevel.jobs.analytics

import com.newrelic.agent.android.NewRelic
import nz.co.fenrevel.jobs.analytics.model.LoggableEvent

class NewRelicEventLogger {

    private val brandPrefix = "AndroidJobs:"

    private val service = "AuthService"

    fun track(loggableEvent: LoggableEvent) {
        NewRelic.recordCustomEvent(
                "$brandPrefix$service",
                loggableEvent.name,
                loggableEvent.parameters
        )
    }
}
