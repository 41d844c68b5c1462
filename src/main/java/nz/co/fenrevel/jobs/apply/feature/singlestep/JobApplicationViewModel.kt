/*
 * Drives a single-step job application screen: it loads the member's profile, keeps the
 * application draft in a Store, and submits the application. loadApplicationDetails must run
 * first, because it records the listing, search query id, profile id and whether the profile is
 * active in private fields that later steps read. Each user change builds a full
 * ShowApplicationSummary from the current store state plus the changed field, then sends it to the
 * store. stateMapper turns the store state into the view state. Dialogs, errors and navigation go
 * out as one-off view events, and all Rx subscriptions are held in one CompositeDisposable that is
 * cleared with the view model.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import androidx.lifecycle.ViewModel

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.util.DateFormatter
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.model.isSameName
import nz.co.fenrevel.jobs.apply.feature.util.JobApplicationSessionManagerExtensions.contactDetails
import nz.co.fenrevel.jobs.apply.feature.util.JobProfileBasicsExtensions.contactDetails
import nz.co.fenrevel.jobs.apply.manager.ListingManager
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

import timber.log.Timber

class JobApplicationViewModel(
    initialState: JobApplicationState,
    private val sessionManager: JobApplicationSessionManager,
    private val profileManager: ProfileManager,
    private val preferencesManager: JobApplicationPreferencesManager,
    private val listingManager: ListingManager,
    private val bucketsManager: JobApplicationBucketsManager,
    private val analyticsLogger: JobApplicationAnalyticsLogger
) : ViewModel(), ScaffoldStoreViewModel<JobApplicationState,
    JobApplicationEvent,
    JobApplicationViewState,
    JobApplicationViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(initialState),
        Companion::stateMapper) {

    /**
     * Holds the profile-load and submit subscriptions so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by loadApplicationDetails, and later dereferenced with !! on submit and on the submit
     * response, so that call must run first.
     */
    private var jobListing: JobListing? = null
    /**
     * Kept outside the store, so it reaches the view state only when the next
     * ShowApplicationSummary is sent; it is forced to false when no profile is found.
     */
    private var sendProfileWithApplication: Boolean = true
    /**
     * Becomes true once a loaded profile's status is anything but Inactive and is never reset to
     * false. It gates the profile id on submit and the profile button analytics event.
     */
    private var hasActiveProfile: Boolean = false
    /**
     * Filled only when a stored profile id exists, and sent with the application only if the
     * profile is active and the member opted in.
     */
    private var profileId: Int? = null
    private var searchQueryId: String? = null
    /**
     * Chooses which confirmation dialog onSubmitApplicationClicked shows, and stays true until
     * contact details are edited to a different name.
     */
    private var isContactNameSame: Boolean = true

    fun loadApplicationDetails(jobListing: JobListing, searchQueryId: String?) {
        // If we have saved a profileId, get the full profile - else, show an empty profile
        this.jobListing = jobListing
        this.searchQueryId = searchQueryId

        // State is read once here, so the cv, cover letter and message sent after the async load
        // come from this snapshot and not from any change made meanwhile.
        val state = store.state
        profileManager.retrieveJobsProfileId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .flatMapMaybe {
                if (it.isPresent) {
                    profileId = it.get()
                    // Takes the first emission of the full profile; if that stream ends without
                    // one, onComplete runs just as it does for a missing id.
                    profileManager.retrieveMemberFullProfile(profileId!!)
                        .firstElement()
                } else Maybe.empty()
            }
            .subscribeBy(
                onError = { sendViewEvent(ShowApplyGenericError()) },
                onComplete = {
                    sendProfileWithApplication = false

                    store.send(
                        ShowApplicationSummary(
                            jobProfileVisibleDate = getJobProfileVisibleDate(),
                            jobListing = jobListing,
                            jobProfileBasics = null,
                            contactDetails = sessionManager.contactDetails,
                            cv = state.cv,
                            coverLetter = state.coverLetter,
                            coverLetterMessage = state.coverLetterMessage,
                            sendProfileWithApplication = sendProfileWithApplication))
                },
                onSuccess = {
                    val jobProfile: JobProfile?
                    if (it.isSuccessful && it.body() != null) {
                        jobProfile = it.body()
                        // A missing properties or status compares as not Inactive, so it also
                        // counts as active.
                        hasActiveProfile = jobProfile?.properties?.status != JobProfileStatus.Inactive
                    } else {
                        // An unsuccessful or empty response leaves hasActiveProfile as it was, so
                        // while it is still false the summary uses the session's contact details.
                        jobProfile = null
                    }

                    store.send(
                        ShowApplicationSummary(
                            jobProfileVisibleDate = getJobProfileVisibleDate(),
                            jobListing = jobListing,
                            jobProfileBasics = if (hasActiveProfile && jobProfile != null) jobProfile.basics else null,
                            contactDetails = if (hasActiveProfile) state.contactDetails else
                                sessionManager.contactDetails,
                            cv = state.cv,
                            coverLetter = state.coverLetter,
                            coverLetterMessage = state.coverLetterMessage,
                            sendProfileWithApplication = sendProfileWithApplication))
                }
            )
            .addTo(disposables)
    }

    /**
     * Reports the screen opening to analytics under the jobApplication screen name.
     */
    fun onJobApplicationOpened() = analyticsLogger.sendOpenScreenEvent(JOB_APPLICATION)

    fun onContactDetailsUpdated(contactDetails: ContactDetails?) {
        // A null update is ignored, leaving both the summary and isContactNameSame unchanged.
        if (contactDetails != null) {
            val state = store.state
            // Compared against the loaded profile's name; when no profile basics are loaded, the
            // name passed in is null.
            isContactNameSame = contactDetails.isSameName(state.jobProfileBasics?.name)
            store.send(
                ShowApplicationSummary(
                    jobProfileVisibleDate = state.jobProfileVisibleDate,
                    jobListing = state.jobListing,
                    jobProfileBasics = state.jobProfileBasics,
                    contactDetails = contactDetails,
                    cv = state.cv,
                    coverLetter = state.coverLetter,
                    coverLetterMessage = state.coverLetterMessage,
                    sendProfileWithApplication = sendProfileWithApplication))
        }
    }

    /**
     * A null attachment, or a type other than CV or cover letter, re-sends the summary unchanged.
     */
    fun onAttachDocument(attachment: Document?) {
        val state = store.state

        var cv = state.cv
        var coverLetter = state.coverLetter

        if (attachment != null) {
            when {
                attachment.type == Document.Type.CV -> cv = attachment
                attachment.type == Document.Type.COVER_LETTER -> coverLetter = attachment
            }
        }

        // The typed message is kept, unless a cover letter document now replaces it
        store.send(
            ShowApplicationSummary(
                jobProfileVisibleDate = state.jobProfileVisibleDate,
                jobListing = state.jobListing,
                jobProfileBasics = state.jobProfileBasics,
                contactDetails = state.contactDetails,
                cv = cv,
                coverLetter = coverLetter,
                coverLetterMessage = if (attachment?.type == Document.Type.COVER_LETTER) null else state.coverLetterMessage,
                sendProfileWithApplication = sendProfileWithApplication))
    }

    fun onCoverLetterMessageEntered(coverLetterMessage: String?) {
        val state = store.state
        // A typed message and a cover letter document exclude each other: entering a message drops
        // any attached cover letter, just as attaching one drops the message.
        store.send(
            ShowApplicationSummary(
                jobProfileVisibleDate = state.jobProfileVisibleDate,
                jobListing = state.jobListing,
                jobProfileBasics = state.jobProfileBasics,
                contactDetails = state.contactDetails,
                cv = state.cv,
                coverLetter = null,
                coverLetterMessage = coverLetterMessage,
                sendProfileWithApplication = sendProfileWithApplication))
    }

    fun onSendProfileWithApplication(sendProfileWithApplication: Boolean) {
        // Only the field changes and no summary is sent, so the view state keeps the old value
        // until another update rebuilds it.
        this.sendProfileWithApplication = sendProfileWithApplication
    }

    fun onSubmitApplicationClicked() {
        // A name that differs from the profile's selects the confirmation dialog variant for a
        // different profile.
        if (isContactNameSame)
            sendViewEvent(ShowApplyConfirmationDialog)
        else
            sendViewEvent(ShowApplyConfirmationDialogForDifferentProfile)
    }

    fun onSubmitApplicationConfirmed() {
        val state = store.state
        // Edited contact details take priority, and the profile's details are the fallback. If
        // both are missing, or the first name, last name or email is null, the !! calls throw
        // before any request is built.
        val contactDetails = state.contactDetails ?:
            state.jobProfileBasics!!.contactDetails

        val requestBuilder = JobApplicationRequest.Builder(
            contactDetails.firstName!!,
            contactDetails.lastName!!,
            contactDetails.email!!)

        requestBuilder.setSendEmailCopyToApplicant(true)

        contactDetails.contactNumber?.let { requestBuilder.setContactPhoneNumber(it) }

        state.coverLetterMessage?.let { requestBuilder.setMessage(it) }

        // Set CV document
        state.cv?.let {
            requestBuilder.setCvAttachment(it)
        }

        // Set cover letter document
        state.coverLetter?.let {
            requestBuilder.setCoverLetterAttachment(it)
        }

        // Set search query id
        searchQueryId?.let {
            requestBuilder.setReferringSearchQueryId(it)
        }

        // Set profile id
        if (sendProfileWithApplication && hasActiveProfile) {
            profileId?.let {
                requestBuilder.setProfileId(it)
            }
        }

        val listingId = jobListing!!.listingId
        val jobApplicationRequest = requestBuilder.build()
        // Network failures and errors raised by bodyOrError are logged and shown as the generic
        // error; a delivered response goes to processJobApplicationResponse.
        listingManager.applyForAJob(listingId, jobApplicationRequest)
            .bodyOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> processJobApplicationResponse(response) },
                {
                    Timber.e(it, "Could not submit job application")
                    sendViewEvent(ShowApplyGenericError())
                }
            )
            .addTo(disposables)
    }

    fun onEditProfile() {
        // The preference holds comma-separated section numbers, so "2,5" becomes [2, 5]. A null
        // preference sends no event, and a non-numeric entry makes toInt throw.
        val defaultSections = preferencesManager.sectionsOnProfileFromApply
            ?.split(",")
            ?.map { it.toInt() }
            ?.toIntArray()

        defaultSections?.let {
            sendViewEvent(OnEditJobProfile(it))
        }
    }

    private fun processJobApplicationResponse(response: GenericResponse) {
        if (response.isSuccess) {
            bucketsManager.addToWatchlist(jobListing!!)
            // Store the last sent cover letter message
            store.state.coverLetterMessage?.let {
                // Only a non-null message overwrites the stored last message, so a submission
                // without a message keeps the previous one.
                preferencesManager.lastSentCoverLetterMessage = it
            }
            logApplicationSuccess(store.state.jobListing!!)

            sendViewEvent(OnApplicationSent)
        } else {
            Timber.e("Could not submit job application")
            val description = response.description
            // A null or blank server description falls back to ShowApplyGenericError without a
            // message.
            if (!description.isNullOrBlank()) {
                sendViewEvent(ShowApplyGenericError(description))
            } else {
                sendViewEvent(ShowApplyGenericError())
            }
        }
    }

    /**
     * Get date from profile expiry duration
     */
    private fun getJobProfileVisibleDate(): String {
        // Adds profileVisibleDuration days to now. Calendar rolls the month over, so 7 days from
        // day 28 of a 31-day month lands on day 4 of the next month.
        val profileVisibleDate = Calendar.getInstance().apply {
            add(Calendar.DATE, preferencesManager.profileVisibleDuration)
        }.time

        // The pattern gives the full month name followed by the day number without zero padding.
        return DateFormatter
            .format(profileVisibleDate, DATE_DISPLAY_FORMAT)
    }

    private fun logApplicationSuccess(jobListing: JobListing) {
        analyticsLogger.sendApplyOnlineCompletedEvent(JOB_APPLICATION, jobListing)
        // The profile choice is logged only for members with an active profile, since only they
        // can have the profile id attached.
        if (hasActiveProfile) {
            analyticsLogger.sendButtonClickEvent(
                JOB_APPLICATION,
                if (sendProfileWithApplication) BUTTON_SEND_PROFILE_WITH_APPLICATION
                else BUTTON_SEND_NO_PROFILE_WITH_APPLICATION)
        }
    }

    override fun onCleared() {
        // Disposing cancels in-flight load and submit calls, so their callbacks cannot reach the
        // store or the view after the view model is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val DATE_DISPLAY_FORMAT = "MMMM d"
        private const val JOB_APPLICATION = "jobApplication"
        private const val BUTTON_SEND_PROFILE_WITH_APPLICATION = "send-profile-with-application"
        private const val BUTTON_SEND_NO_PROFILE_WITH_APPLICATION = "send-no-profile-with-application"

        /**
         * While isLoading is set the view shows Loading; otherwise every summary field is copied
         * across unchanged.
         */
        fun stateMapper(modelState: JobApplicationState): JobApplicationViewState = when {
            modelState.isLoading -> Loading
            else -> ApplicationSummary(
                jobProfileVisibleDate = modelState.jobProfileVisibleDate,
                jobListing = modelState.jobListing,
                jobProfileBasics = modelState.jobProfileBasics,
                contactDetails = modelState.contactDetails,
                cv = modelState.cv,
                coverLetter = modelState.coverLetter,
                coverLetterMessage = modelState.coverLetterMessage,
                sendProfileWithApplication = modelState.sendProfileWithApplication
            )
        }
    }
}
