/*
 * Receives analytics events for the documents screens, each keyed by screen name.
 */
package nz.co.fenrevel.jobs.document.dependency

interface JobsDocumentsAnalyticsLogger {

    fun sendButtonClickEvent(screenName: String, buttonName: String)

    fun sendOpenScreenEvent(screenName: String)

    fun sendPullToRefreshEvent(screenName: String)
}
