/*
 * Lists the analytics calls the job application feature makes: screen opens, button clicks and the
 * completion of an online application for a listing.
 */
package nz.co.fenrevel.jobs.apply.dependency

import nz.co.fenrevel.jobs.common.data.JobListing

/**
 * Dependency interface for accessing analytics hooks.
 */
interface JobApplicationAnalyticsLogger {
    fun sendOpenScreenEvent(screenName: String)
    fun sendButtonClickEvent(screenName: String, buttonName: String)
    fun sendApplyOnlineCompletedEvent(screenName: String, jobListing: JobListing)
}
