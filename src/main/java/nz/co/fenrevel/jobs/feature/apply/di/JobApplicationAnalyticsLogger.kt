/*
 * Adapts the app-wide AnalyticsLogger to the apply feature's analytics interface. Screen-open and
 * button-click events pass straight through unchanged. The apply-online completion is sent instead
 * as a generic event named "applyOnlineCompleted", whose bundle carries the screen name and the
 * job listing.
 */
package nz.co.fenrevel.jobs.feature.apply.di

import nz.co.fenrevel.jobs.analytics.AnalyticsBundle
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.common.data.JobListing

/**
 * Apply dependency binding for [AnalyticsLogger]
 */
class JobApplicationAnalyticsLogger(
    private val analyticsLogger: AnalyticsLogger
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger {
    override fun sendOpenScreenEvent(screenName: String) {
        analyticsLogger.sendOpenScreenEvent(screenName)
    }

    override fun sendButtonClickEvent(screenName: String, buttonName: String) {
        analyticsLogger.sendButtonClickEvent(screenName, buttonName)
    }

    override fun sendApplyOnlineCompletedEvent(screenName: String, listing: JobListing) {
        analyticsLogger.sendEvent("applyOnlineCompleted",
            AnalyticsBundle.Builder()
                .putString("screenName", screenName)
                .setJobListing(listing)
                .build()
        )
    }
}
