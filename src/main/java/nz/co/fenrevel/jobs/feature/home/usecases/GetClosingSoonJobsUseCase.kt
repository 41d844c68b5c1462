/*
 * Lists the watchlist jobs that close soon, for logged-in users only. It takes the first watchlist
 * response and converts its listings to compact form. It keeps those not yet applied for whose
 * days left fall within the configured closing-soon limit, and maps them to JobListing.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.util.getDurationDays
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class GetClosingSoonJobsUseCase(
    private val bucketsManager: BucketsManager,
    private val appConfig: AppConfig,
    private val authManager: AuthManager
) {
    fun execute(): Single<List<JobListing>> {

        // Logged-out users get an empty list, and the watchlist is never read for them.
        if (authManager.isNotLoggedIn) return Single.just(emptyList<JobListing>())

        // If the watchlist stream completes without emitting, first supplies a response with no
        // listings, so the result is an empty list rather than an error.
        return bucketsManager.retrieveAllWatchlist()
            .first(SearchResponse().apply { listings = emptyList() })
            .subscribeOn(Schedulers.io())
            .flatMap {
                Single.just(
                    ListingCompact.createFrom(it.listings)
                        .filter {
                            // Days left are the duration with its sign turned: with a limit of 3, a job
                            // closing in 2 days passes and one closed 2 days ago (-2 days left) does not.
                            !it.hasAppliedForJob()
                                    && -it.endDate().getDurationDays() in 0..appConfig.home.maxDurationToClosingSoon
                        }
                        .map { it.toJobListing() }
                )
            }
    }
}
