package nz.co.fenrevel.jobs.apply.dependency

import nz.co.fenrevel.jobs.common.data.JobListing

/**
 * Dependency interface for accessing buckets manager.
 */
interface JobApplicationBucketsManager {
    /**
     * Receives a JobListing; how it is added to the watchlist is left to the implementation.
     */
    fun addToWatchlist(listing: JobListing)
}
