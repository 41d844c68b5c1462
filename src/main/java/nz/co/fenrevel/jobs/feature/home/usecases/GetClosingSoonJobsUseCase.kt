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

        // Logged-out users get an empty list without the watchlist being requested.
        if (authManager.isNotLoggedIn) return Single.just(emptyList<JobListing>())

        // If the watchlist completes without emitting, this empty response is used so the result
        // is an empty list rather than an error.
        return bucketsManager.retrieveAllWatchlist()
            .first(SearchResponse().apply { listings = emptyList() })
            .subscribeOn(Schedulers.io())
            .flatMap {
                Single.just(
                    ListingCompact.createFrom(it.listings)
                        .filter {
                            // abs() makes the window symmetric: with a limit of 3, durations of -2
                            // and 2 both pass.
                            !it.hasAppliedForJob()
                                    && Math.abs(it.endDate().getDurationDays()) <= appConfig.home.maxDurationToClosingSoon
                        }
                        .map { it.toJobListing() }
                )
            }
    }
}
