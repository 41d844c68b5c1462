/*
 * Adapts the app-wide AnalyticsLogger to the documents feature's logger interface, with each
 * method passing its arguments straight through and returning what the wrapped call returns.
 */
package nz.co.fenrevel.jobs.feature.document.di

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger

class JobsDocumentsAnalyticsLogger(private val analyticsLogger: AnalyticsLogger) :
    nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger {
    override fun sendOpenScreenEvent(screenName: String) =
        analyticsLogger.sendOpenScreenEvent(screenName)

    override fun sendButtonClickEvent(screenName: String, buttonName: String) =
        analyticsLogger.sendButtonClickEvent(screenName, buttonName)

    override fun sendPullToRefreshEvent(screenName: String) =
        analyticsLogger.sendPullToRefreshEvent(screenName)
}
