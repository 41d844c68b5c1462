package nz.co.fenrevel.jobs.wrapper.manager

import com.hadisatrio.optional.Optional

import io.reactivex.Observable
import io.reactivex.Single

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.Summary

import retrofit2.HttpException
import retrofit2.Response

class AccountManager(private val wrapper: FenreVelWrapper) : ApiManager() {

    /**
     * Retrieve profile of logged-in user.
     */
    fun retrieveAuthenticatedProfile(): Observable<Response<Summary>> {
        // Retries twice after the first failure, so up to three requests.
        return wrapper.myFenreVelApi.retrieveProfileRx()
            .retry(defaultRetryCount)
    }

    /**
     * Get the job profile ID of the authenticated user. This checks if their profile has been created.
     *
     * @return Optional of profile ID if it exists.
     */
    fun retrieveJobsProfileId(): Single<Optional<Int>> {
        return wrapper.jobProfileApiRx
            .flatMap { it.retrieveMemberProfilesRx() }
            .map {
                // Failed responses become errors, so the call is retried instead of being mapped
                // to an empty Optional.
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                // Only the first member profile is used; an empty list or null body gives an empty
                // Optional.
                val profileId: Int? = it.body()?.getOrNull(0)?.profileId
                Optional.ofNullable<Int>(profileId)
            }
            .singleOrError()
            .retry(defaultRetryCount)
    }

    /**
     * Returns if the profile with the given ID is active.
     */
    fun isJobsProfileActive(profileId: Int): Single<Boolean> {
        return wrapper.jobProfileApiRx
            .flatMap { it.retrieveProfilePropertiesRx(profileId) }
            .map {
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                val status = it.body()?.status;
                // Unacknowledged profiles also count as active; a null body yields false.
                status == JobProfileStatus.Active || status == JobProfileStatus.Unacknowledged
            }
            .singleOrError()
            .retry(defaultRetryCount)
    }
}
