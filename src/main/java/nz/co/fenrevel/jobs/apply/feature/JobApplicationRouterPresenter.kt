package nz.co.fenrevel.jobs.apply.feature

import android.os.Bundle

import icepick.Icepick

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest

import timber.log.Timber

/**
 * Sends the view to the single-step or multi-step job application, depending on whether the member
 * has a Jobs profile and what its status is.
 */
class JobApplicationRouterPresenter(
    private val profileManager: ProfileManager,
    private val preferencesManager: JobApplicationPreferencesManager
) : MVPPresenter<JobApplicationRouterPresenter.JobApplicationRouterView>() {

    /**
     * Holds the profile lookup subscription so onDestroy can cancel it. A disposed composite
     * disposes anything added to it later straight away.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by render or restored from saved state. Reading it before either has happened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listing: JobListing

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // Only assigned when the bundle holds a listing, so a null bundle leaves it unset until
        // render runs.
        savedInstanceState?.getParcelable<JobListing>("listing")?.let { listing = it }
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)
        // Saved under its own key rather than through Icepick, and the key must match the one read
        // in onRestoreState. Throws if render has not set the listing yet.
        outState.putParcelable("listing", listing)
        super.onSaveState(outState)
    }

    fun render(listing: JobListing, searchQueryId: String?) {
        // Stored first so the listing survives a state save even while the profile lookup is still
        // running.
        this.listing = listing

        // Profile state is already known, start job application
        if (preferencesManager.hasJobsProfile) {
            view?.startSingleStepJobApplication(listing, searchQueryId)
        } else {

            // Unknown profile state, try to retrieve a member's profile or create one
            view?.showLoadingBlocking()

            // Once hasJobsProfile is cached as true, later renders skip this lookup.
            profileManager.retrieveJobsProfileId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { profileIdOptional ->
                    if (profileIdOptional.isPresent) {
                        // Member has a Jobs profile with an ID - retrieve full profile
                        profileManager.retrieveMemberFullProfile(profileIdOptional.get()!!)
                    } else {
                        // A profile could not be found for the member, create a profile
                        // with default values
                        profileManager.createProfile(JobProfileCreateRequest())
                            .flatMap { response ->
                                val newProfile = response.body()

                                if (!response.isSuccessful || newProfile == null) {
                                    // Throwing inside flatMap turns this into an onError, which
                                    // reaches the doOnError fallback below.
                                    throw Exception("Could not create Jobs profile for this member")
                                }

                                // New profile created, retrieve a full new profile from server
                                profileManager.retrieveMemberFullProfile(newProfile.profileId)
                            }
                    }
                }
                .doOnError {
                    // Could not retrieve or create a member's profile, fall back to the
                    // single-step job application
                    view?.hideLoadingBlocking()
                    // The subscribe error handler only logs, so this is what hides the loading
                    // state and still starts an application when the lookup fails.
                    view?.startSingleStepJobApplication(listing, searchQueryId)
                }
                .subscribe({ response ->
                    view?.hideLoadingBlocking()

                    val profile = response.body()

                    // Profile status could not be retrieved, fall back to single-step job application
                    if (profile == null) {
                        // Cached the same way as a complete profile, so later renders go straight
                        // to single-step without retrying.
                        preferencesManager.hasJobsProfile = true
                        view?.startSingleStepJobApplication(listing, searchQueryId)
                        return@subscribe
                    }

                    // Profile is inactive, start multi-step application
                    if (profile.properties?.status == JobProfileStatus.Inactive) {
                        // The flag is not cached here, so an inactive profile runs the lookup
                        // again on the next render.
                        view?.startMultiStepJobApplication(
                            preferencesManager.enableReDesignedApplication,
                            listing,
                            profile,
                            searchQueryId
                        )
                    }

                    // Profile is complete, fall back to single-step job application and cache profile status
                    else {
                        preferencesManager.hasJobsProfile = true
                        view?.startSingleStepJobApplication(listing, searchQueryId)
                    }
                }, {
                    Timber.e(it, "Error retrieving member Jobs profile")
                })
                .addTo(disposables)
        }
    }

    interface JobApplicationRouterView: MVPView {

        fun showLoadingBlocking()

        fun hideLoadingBlocking()

        fun startSingleStepJobApplication(
            listing: JobListing,
            searchQueryId: String?
        )

        fun startMultiStepJobApplication(
            enableReDesignedApplication: Boolean,
            listing: JobListing,
            profile: JobProfile,
            searchQueryId: String?
        )
    }
}
