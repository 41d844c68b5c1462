/*
 * View event that applies in-app for a listing, carrying a profile flag.
 */
package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.common.data.JobListing

data class ApplyViaApp(val isJobsProfileDuringApplyEnabled: Boolean, val jobListing: JobListing) : HomeViewEvent()
