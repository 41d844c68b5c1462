/*
 * Lets the apply feature add a job to the watchlist by handing only the listing's ID, together
 * with the wrapped BucketsManager, to the static BucketsUtil helper.
 */
package nz.co.fenrevel.jobs.feature.apply.di

import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.util.BucketsUtil
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager

/**
 * Apply dependency binding for [BucketsManager]
 */
class JobApplicationBucketsManager(
    private val bucketsManager: BucketsManager
) : nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager {
    override fun addToWatchlist(listing: JobListing) {
        BucketsUtil.addToWatchlist(bucketsManager, listing.listingId)
    }
}
