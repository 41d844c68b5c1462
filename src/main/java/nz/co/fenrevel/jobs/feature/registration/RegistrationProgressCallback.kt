/*
 * Reports personal registration progress to analytics as screen-open events. It turns the page
 * index into a screen name and sends a fixed name when registration completes.
 */
package nz.co.fenrevel.jobs.feature.registration

import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger

import timber.log.Timber

class RegistrationProgressCallback(
    private val analyticsLogger: AnalyticsLogger
) : ProgressCallback {

    override fun onPersonalRegistrationScreenViewed(pageViewed: Int) {
        analyticsLogger.sendOpenScreenEvent(getScreenName(pageViewed))
    }

    override fun onPersonalRegistrationSuccessful() {
        analyticsLogger.sendOpenScreenEvent("personalRegistrationComplete")
    }

    /**
     * Pages 0 to 3 map to the email, name, username and location screens. Any other index, such as
     * 4 or -1, logs a warning and is reported as the generic "registration" screen.
     */
    private fun getScreenName(pageViewed: Int): String {
        return when (pageViewed) {
            0 -> "personalRegistrationEmail"
            1 -> "personalRegistrationName"
            2 -> "personalRegistrationUsername"
            3 -> "personalRegistrationLocation"
            else -> {
                Timber.w("Unknown registration screen $pageViewed")
                "registration"
            }
        }
    }
}
