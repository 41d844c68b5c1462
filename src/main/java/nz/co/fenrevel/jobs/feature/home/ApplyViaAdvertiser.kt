/*
 * View event that applies for a job through the advertiser's URL.
 */
package nz.co.fenrevel.jobs.feature.home

data class ApplyViaAdvertiser(val applyUrl: String) : HomeViewEvent()
