package nz.co.fenrevel.jobs.profile.feature.details

import android.os.Bundle
import icepick.Icepick
import icepick.State
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.io.deleteRecursively
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileStatus
import nz.co.fenrevel.wrapper.model.JobProfileSummary
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobResource
import nz.co.fenrevel.wrapper.model.JobResourceLocation
import nz.co.fenrevel.wrapper.model.JobResourceType
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import nz.co.fenrevel.wrapper.model.request.JobProfileCreateRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ProfileDetailsPresenter(
    internal val profileManager: ProfileManager,
    private val session: JobsProfileSessionManager
) : MVPPresenter<ProfileDetailsPresenter.ProfileDetailsView>() {

    /**
     * This stops overlapping profile fetches. It is true from the start of fetchProfile until that
     * request errors or completes, or until reset.
     */
    private var isFetching = false

    /**
     * Saved and restored by Icepick in onSaveState and onRestoreState.
     */
    @State
    @JvmField
    var profile: JobProfile? = null

    /**
     * This is not Icepick-managed. It is written to the Bundle under EXTRA_CTAS by hand.
     */
    internal var callToActions: List<CallToActionDetails> = emptyList()

    /**
     * Holds the canceller for the visibility update in flight. It is cleared when that update
     * completes.
     */
    internal var cancelUpdateVisibility: (() -> Unit)? = null

    private val disposables = CompositeDisposable()

    /**
     * Once disposed, any later addTo on this composite disposes the new subscription immediately,
     * so no callbacks reach the view after destruction.
     */
    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)

        // A null bundle, or one missing the key, leaves an empty CTA list.
        Icepick.restoreInstanceState(this, savedInstanceState)

        // Restore call to actions
        callToActions = savedInstanceState
            ?.getParcelableArrayList<CallToActionDetails>(EXTRA_CTAS)
            ?: emptyList()
    }

    /**
     * putParcelableArrayList needs an ArrayList, so the read-only list is copied.
     */
    override fun onSaveState(outState: Bundle) {
        Icepick.saveInstanceState(this, outState)

        // Save call to actions
        outState.putParcelableArrayList(EXTRA_CTAS, ArrayList(callToActions))

        super.onSaveState(outState)
    }

    /**
     * Explicitly prompt the user to login to continue.
     */
    fun login() {
        // Prompt user to login
        view?.promptLogin()
    }

    /**
     * Explicitly prompt the user to register to continue.
     */
    fun register() {
        // Prompt user to register
        view?.promptRegister()
    }

    /**
     * Continue to a wizard if the profile exists but is not properly initialised.
     */
    fun continueOrCreateProfile() {
        // When logged out, reset runs first, so pending callbacks can't overwrite the login state.
        if (session.isLoggedIn()) {
            // Show loading view
            view?.showLoadingView()

            // Retrieve profile
            profileManager.retrieveMemberProfiles()
                // Map to ProfileSummary
                .map(ContinueOrCreateProfileFilter)
                // Handle on the io() scheduler
                .subscribeOn(Schedulers.io())
                // Switch to the main thread for subscription handling
                .observeOn(AndroidSchedulers.mainThread())
                // Subscribe
                .subscribe(
                    // Handle profile summary response
                    ContinueOrCreateProfileConsumer(this),
                    // Error fetching profile
                    { e: Throwable ->
                        Timber.e(e, "Error fetching jobs profile")
                        showError(e)
                    }
                )
                .addTo(disposables)
        } else {
            // Reset presenter (to stop callbacks)
            reset()

            // Show login view
            showLoginEmptyState()
        }
    }

    /**
     * Creates a profile.
     */
    fun createProfile() {
        // Show loading
        view?.showLoadingView()

        // Create a profile
        profileManager.createProfile(JobProfileCreateRequest())
            // Handle on the io() scheduler
            .subscribeOn(Schedulers.io())
            // Switch to the main thread for subscription handling
            .observeOn(AndroidSchedulers.mainThread())
            // Subscribe
            .subscribe(
                // Continue with profile
                ProfileDetailsPresenterCreateProfileConsumer(this),
                // Error creating profile
                { e -> Timber.e(e, "Error creating a profile"); showError(e) }
            )
            .addTo(disposables)
    }

    /**
     * Continue a wizard.
     */
    fun continueWizard() {
        // Fetch profile
        fetchProfile(
            forceDisplay = true,
            onSuccess = { profile -> view?.openWizard(profile) },
            overrideOnSuccess = true
        )
    }

    // MVP

    fun onViewReady() {
        // Fetch profile
        fetchProfile()
    }

    /**
     * Fetch the current users jobs profile.
     * @param onSuccess An (optional) success handler, takes param: [JobProfile].
     */
    fun fetchProfile(onSuccess: ((JobProfile) -> Unit)? = null) {
        // Check if member is logged in
        if (session.isLoggedIn()) {
            // Handle exceptional case
            val profile = this.profile
            // A held profile, for example one restored by Icepick, is shown without going to the
            // network.
            if (profile != null) {
                // Hide loading view
                view?.hideLoadingView()

                // Check if profile is inactive
                val properties = profile.properties
                // An inactive profile shows the continue-wizard state and is not fetched again.
                if (properties?.status == JobProfileStatus.Inactive) {
                    // Show empty state for inactive profiles
                    showContinueWizardEmptyState()
                    return
                }

                // Show profile details (without a view the profile is fetched instead)
                if (view?.showProfileDetails(profile, callToActions) != null) {
                    return
                }
            }

            // Fetch profile
            fetchProfile(forceDisplay = true, onSuccess = onSuccess)
        } else {
            // Reset presenter (to stop callbacks)
            reset()

            // Show login view
            showLoginEmptyState()
        }
    }

    /**
     * Unlike fetchProfile(onSuccess), this always goes to the network and ignores any held
     * profile. When logged out it shows the login state without resetting.
     */
    fun refresh(forceDisplay: Boolean = false) {
        // Check if member is logged in
        if (session.isLoggedIn()) {
            // Fetch profile
            fetchProfile(forceDisplay = forceDisplay)
        } else {
            // Show login empty state
            showLoginEmptyState()
        }
    }

    /**
     * When profile is null this does nothing. The view is updated before the stored profile is
     * replaced.
     */
    fun updateProfileBasics(basicProfileDetails: JobProfileBasics) {
        // Update profile basics (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(basics = basicProfileDetails)

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_PERSONAL_DETAILS)

            // Replace local profile object
            profile = updated
        }
    }

    /**
     * A null or blank summary updates the profile but leaves the ADD_SUMMARY CTA in place.
     */
    fun updateSummary(summary: String?) {
        // Update profile summary (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(basics = it.basics.copy(summary = summary))

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_SUMMARY)

            // Complete call-to-action (if added summary)
            if (!summary.isNullOrBlank()) {
                // Complete CTA
                completeCallToAction(CallToActionType.ADD_SUMMARY)

                // Filter CTA
                callToActions = callToActions.filterNot { it.callToActionType == CallToActionType.ADD_SUMMARY }

                // Update view
                view?.updateCallToActions(updated, callToActions)

                // Update CTA completion progress
                updateCallToActionCompletionProgress()
            }
        }
    }

    /**
     * The trailing elvis runs refresh when profile is null. It also runs when no view is attached,
     * because view?.updateProfileDetails then yields null as the result of let. The same holds for
     * every method whose let ends in a view?. call.
     */
    fun updateDeletedSkill(skill: JobSkill) {
        // Update profile skills (for local change tracking)
        profile?.let {
            // The index is -1 both when the skills list is null and when no skill has this
            // skillId. Either way the local copy can't be reconciled, so the whole profile is
            // fetched again.
            val index = it.skills?.indexOfFirst { s -> s.skillId == skill.skillId } ?: -1
            // Because let is inline, this return leaves updateDeletedSkill itself, so the elvis
            // refresh below does not run a second time.
            if (index < 0)
            // We didn't get a index just refresh profile
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(skills = it.skills?.toMutableList()?.apply { removeAt(index) }?.toList())

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_SKILLS)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The new skill goes first in the list. If the skills list is null it stays null, and the
     * skill is not added locally.
     */
    fun updateAddedSkill(skill: JobSkill) {
        // Update profile skills (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(skills = it.skills?.toMutableList()?.apply { add(0, skill) }?.toList())

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_SKILLS)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The remote delete is issued only after the optimistic local removal. Every skill sharing the
     * removed skill's masterSkillId is dropped, not just the one with this skillId. A null profile
     * or skillId skips the remote call entirely.
     */
    fun removeSkill(skill: JobSkill) {
        val profile = profile
        val skillId = skill.skillId
        if (profile != null && skillId != null) {
            // Update local profile object (drops every skill sharing the master skill)
            val updated = profile.copy(
                skills = this.profile?.skills?.filterNot { skill.masterSkillId == it.masterSkillId }
            )

            // Replace local profile object
            this.profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_SKILLS)

            // Delete skill on remote
            disposables.add(
                profileManager.deleteSkill(profile.profileId, skillId)
                    // Handle on the io() scheduler
                    .subscribeOn(Schedulers.io())
                    // Switch to the main thread for subscription handling
                    .observeOn(AndroidSchedulers.mainThread())
                    // Subscribe
                    .subscribe(
                        RemoveSkillResponseConsumer,
                        RemoveSkillErrorConsumer(updated, this, skill)
                    )
            )
        } else {
            view?.showGenericError()
        }
    }

    /**
     * An unknown id or a null certificates list triggers a full refresh instead of a local edit.
     */
    fun updateDeletedCertificate(certificateId: Int) {
        // Update profile certificate (for local change tracking)
        profile?.let {
            val index = it.certificates?.indexOfFirst { c -> c.certificateId == certificateId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                certificates = it.certificates?.toMutableList()?.apply { removeAt(index) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_CERTIFICATES)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * An unknown id or a null education list triggers a full refresh instead of a local edit.
     */
    fun updateDeletedEducation(educationId: Int) {
        // Update profile education (for local change tracking)
        profile?.let {
            val index = it.education?.indexOfFirst { e -> e.educationId == educationId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                education = it.education?.toMutableList()?.apply { removeAt(index) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EDUCATION)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * An unknown id or a null experience list triggers a full refresh instead of a local edit.
     */
    fun updateDeletedExperience(experienceId: Int) {
        // Update profile experience (for local change tracking)
        profile?.let {
            val index = it.workExperiences?.indexOfFirst { e -> e.workExperienceId == experienceId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                workExperiences = it.workExperiences?.toMutableList()?.apply { removeAt(index) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EXPERIENCE)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The profile is updated locally before the remote call finishes, and the CTA is completed
     * straight away. A failure is handled only by the error handler. Any pending update is
     * cancelled first, even when the new value turns out to equal the current one.
     */
    fun updateProfileVisibility(newVisibility: JobProfileVisibilitySettings) {
        // Cancel existing update visibility operations
        cancelUpdateVisibility?.invoke()

        // Update profile visibility remotely
        profile?.let { p ->
            // Handle identical visibility update
            if (p.settings.visibility == newVisibility) {
                // Just return
                return
            }

            // Update local profile object (for local change tracking)
            val updated = p.copy(settings = p.settings.copy(visibility = newVisibility))

            // Store local reference
            profile = updated

            // Update profile visibility on remote
            val updateProfileVisibility = profileManager.updateProfileVisibility(p.profileId, newVisibility)
                // Handle on the io() scheduler
                .subscribeOn(Schedulers.io())
                // Switch to the main thread for subscription handling
                .observeOn(AndroidSchedulers.mainThread())
                // Subscription handling
                .subscribe(
                    // Success
                    { response: Response<GenericResponse> ->
                        // Get response body
                        val body = response.body()

                        // Check response is successful
                        if (response.isSuccessful && body != null && body.isSuccess)
                        // Show success
                        {
                            view?.showPrivacyUpdatedConfirmation()
                        } else
                        // Throw generic http exception
                        {
                            // Throwing from the onNext lambda makes RxJava dispose the
                            // subscription and route this exception to the error handler below.
                            // The completion callback, which clears cancelUpdateVisibility, then
                            // never runs.
                            throw HttpException(response)
                        }
                    },
                    UpdateProfileVisibilityErrorConsumer(p, this),
                    { cancelUpdateVisibility = null }
                )

            // Add cancellation callback
            cancelUpdateVisibility = UpdateProfileVisibilityRollback(updateProfileVisibility, p, this, newVisibility)

            // Register as disposable operation
            disposables.add(updateProfileVisibility)

            // Handle call-to-action
            if (newVisibility != JobProfileVisibilitySettings.NOTHING) {
                // Complete CTA
                completeCallToAction(CallToActionType.UPDATE_VISIBILITY)

                // Filter CTA
                callToActions = callToActions.filterNot { it.callToActionType == CallToActionType.UPDATE_VISIBILITY }

                // Update view
                view?.updateCallToActions(updated, callToActions)
            }
        }
    }

    /**
     * let yields true whenever profile is set, even without a view, so the generic error shows
     * only when profile is null.
     */
    fun addExperience() {
        if (profile?.let { view?.addExperience(it.profileId); true } != true) {
            view?.showGenericError()
        }
    }

    fun addEducation() {
        if (profile?.let { view?.addEducation(it.profileId); true } != true) {
            view?.showGenericError()
        }
    }

    /**
     * The generic error shows when profile is null, certificates is null, or no certificate has
     * this id.
     */
    fun editCertificate(certificateId: Int) {
        if (profile?.let { p ->
                p.certificates
                    ?.firstOrNull { it.certificateId == certificateId }
                    ?.let { view?.editCertificate(p.profileId, it); true }
            } != true) {
            view?.showGenericError()
        }
    }

    /**
     * The generic error shows when profile is null, education is null, or no entry has this id.
     */
    fun editEducation(educationId: Int) {
        if (profile?.let { p ->
                p.education
                    ?.firstOrNull { it.educationId == educationId }
                    ?.let { view?.editEducation(p.profileId, it); true }
            } != true) {
            view?.showGenericError()
        }
    }

    /**
     * The generic error shows when profile is null, workExperiences is null, or no entry has this
     * id.
     */
    fun editExperience(experienceId: Int) {
        if (profile?.let { p ->
                p.workExperiences
                    ?.firstOrNull { it.workExperienceId == experienceId }
                    ?.let { view?.editExperience(p.profileId, it); true }
            } != true) {
            view?.showGenericError()
        }
    }

    /**
     * The last call returns Unit, so the elvis refresh runs only when profile is null.
     */
    fun updateAddedEducation(education: Education) {
        // Update profile education (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(
                education = it.education?.toMutableList()?.apply { add(0, education) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EDUCATION)

            // Complete add education call-to-action
            completeCallToAction(CallToActionType.ADD_EDUCATION)

            // Filter call-to-actions
            callToActions = callToActions.filterNot { it.callToActionType == CallToActionType.ADD_EDUCATION }

            // Update call-to-actions
            view?.updateCallToActions(updated, callToActions)

            // Update CTA completion progress
            updateCallToActionCompletionProgress()
        } ?: refresh(forceDisplay = true)
    }

    fun updateAddedCertificate(certificate: Certificate) {
        // Update profile certificate (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(
                certificates = it.certificates?.toMutableList()?.apply { add(0, certificate) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_CERTIFICATES)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The edited certificate replaces the entry in place, keeping its position. If the id is not
     * found, the profile is fetched again.
     */
    fun updateEditedCertificate(certificate: Certificate) {
        // Update profile certificate (for local change tracking)
        profile?.let {
            val index = it.certificates?.indexOfFirst { c -> c.certificateId == certificate.certificateId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                certificates = it.certificates?.toMutableList()?.apply { set(index, certificate) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_CERTIFICATES)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The edited education replaces the entry in place, keeping its position. If the id is not
     * found, the profile is fetched again.
     */
    fun updateEditedEducation(education: Education) {
        // Update profile education (for local change tracking)
        profile?.let {
            val index = it.education?.indexOfFirst { e -> e.educationId == education.educationId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                education = it.education?.toMutableList()?.apply { set(index, education) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EDUCATION)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * The edited experience replaces the entry in place, keeping its position. If the id is not
     * found, the profile is fetched again.
     */
    fun updateEditedExperience(workExperience: WorkExperience) {
        profile?.let {
            val index = it.workExperiences
                ?.indexOfFirst { e -> e.workExperienceId == workExperience.workExperienceId } ?: -1
            if (index < 0)
            // Refresh
            {
                refresh(forceDisplay = true)
                return
            }

            // Update local profile object
            val updated = it.copy(
                workExperiences = it.workExperiences?.toMutableList()?.apply { set(index, workExperience) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EXPERIENCE)
        } ?: refresh(forceDisplay = true)
    }

    /**
     * Both experience CTAs are completed, whichever one is present. New entries go first in the
     * list.
     */
    fun updateAddedExperience(workExperience: WorkExperience) {
        // Update profile experience (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(
                workExperiences = it.workExperiences?.toMutableList()?.apply { add(0, workExperience) }?.toList()
            )

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_EXPERIENCE)

            // Complete profile experience call-to-action
            completeCallToAction(CallToActionType.ADD_WORK_EXPERIENCE)

            // Complete more profile experience call-to-action
            completeCallToAction(CallToActionType.ADD_MORE_WORK_EXPERIENCE)

            // Filter call-to-actions
            callToActions = callToActions
                // Remove add experience
                .filterNot { it.callToActionType == CallToActionType.ADD_WORK_EXPERIENCE }
                // Remove add more experience
                .filterNot { it.callToActionType == CallToActionType.ADD_MORE_WORK_EXPERIENCE }

            // Update call-to-actions
            view?.updateCallToActions(updated, callToActions)

            // Update CTA completion progress
            updateCallToActionCompletionProgress()
        } ?: refresh(forceDisplay = true)
    }

    fun addCertificate() {
        if (profile?.let { view?.addCertificate(it.profileId); true } != true) {
            view?.showGenericError()
        }
    }

    /**
     * This silently does nothing when no profile is held.
     */
    fun onEditPersonalDetails() {
        profile?.let { view?.editPersonalDetails(it.profileId, it.basics) }
    }

    fun onEditSummary() {
        profile?.let { view?.editSummary(it.profileId, it.basics) }
    }

    /**
     * The ADD_WORK_PREFERENCES CTA is completed only when a pay amount is set. Other preference
     * changes are stored without touching CTAs.
     */
    fun updateEditedWorkPreferences(workPreferences: WorkPreference) {
        // Update profile work preference (for local change tracking)
        profile?.let {
            // Update local profile object
            val updated = it.copy(workPreference = workPreferences)

            // Replace local profile object
            profile = updated

            // Let view update itself
            view?.updateProfileDetails(updated, SECTION_WORK_PREFERENCES)

            // Set call-to-action complete
            if (workPreferences.payAmount != null) {
                // Complete CTA
                completeCallToAction(CallToActionType.ADD_WORK_PREFERENCES)

                // Filter CTA
                callToActions = callToActions.filterNot { it.callToActionType == CallToActionType.ADD_WORK_PREFERENCES }

                // Update view
                view?.updateCallToActions(updated, callToActions)

                // Update CTA completion progress
                updateCallToActionCompletionProgress()
            }
        }
    }

    fun editWorkPreferences() {
        profile?.let { view?.editWorkPreferences(it.profileId, it.workPreference) }
    }

    /**
     * The CV temp directory sits under the view's external cache directory, and
     * deleteDocumentsTempDir removes it wholesale.
     */
    private fun getDocumentsTempDir(): File {
        return File(view?.externalCacheDir, DOCUMENTS_TEMP_SUB_DIR)
    }

    /**
     * Add CV.
     */
    fun onAddCv(document: Document) {
        // Handle profile
        profile?.let { profile ->
            // Show loading
            view?.showLoadingBlocking()

            // Create resource
            val resource = JobResource(
                resourceKey = document.savedDocumentId.toString(),
                type = JobResourceType.CV,
                location = JobResourceLocation.INTERNAL
            )

            // Add resource
            profileManager.addResource(profile.profileId, resource)
                // Handle on io() scheduler
                .subscribeOn(Schedulers.io())
                // Switch to the main thread for event handling
                .observeOn(AndroidSchedulers.mainThread())
                // Subscribe
                .subscribe(
                    // Handle success
                    OnAddCvConsumer(profile, resource, this),
                    // Handle error
                    { error ->
                        // Log
                        Timber.e(error, "Error adding jobs profile resource")

                        // Hide loading
                        view?.hideLoadingBlocking()

                        // Handle generic error
                        showError(error)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * View CV.
     */
    fun onViewCv(resourceId: Int) {
        // Show blocking loading
        view?.showLoadingBlocking()

        // Save resource as temporary local file
        profileManager.saveResourceAsTempFile(resourceId, getDocumentsTempDir())
            // Handle on the io() scheduler
            .subscribeOn(Schedulers.io())
            // Switch to the main thread for event handling
            .observeOn(AndroidSchedulers.mainThread())
            // Subscribe
            .subscribe(
                // Handle success
                { optional ->
                    // Hide blocking loading
                    view?.hideLoadingBlocking()

                    // Handle success
                    if (optional.isPresent)
                    // View CV
                    {
                        // first is the local File and second the Document, matching viewCv's
                        // parameters. An empty optional shows the generic error.
                        view?.viewCv(optional.get().first, optional.get().second)
                    } else
                    // Show generic error
                    {
                        view?.showGenericError()
                    }
                },
                // Handle error
                { error ->
                    // Hide blocking loading
                    view?.hideLoadingBlocking()

                    // Show error
                    view?.showError(error)
                }
            )
            .addTo(disposables)
    }

    fun onRemoveCv(resourceId: Int) {
        // Handle profile
        profile?.let { profile ->
            // Show loading
            view?.showLoadingBlocking()

            // Delete resource
            profileManager.deleteResource(profile.profileId, resourceId)
                // Handle on io() scheduler
                .subscribeOn(Schedulers.io())
                // Switch to the main thread for event handling
                .observeOn(AndroidSchedulers.mainThread())
                // Subscribe
                .subscribe(
                    // Handle success
                    OnRemoveCvConsumer(profile, this),
                    // Handle error
                    { error ->
                        // Log
                        Timber.e(error, "Error deleting jobs profile resource")

                        // Hide loading
                        view?.hideLoadingBlocking()

                        // Handle generic error
                        showError(error)
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Matching relies on resourceKey holding the decimal savedDocumentId written by onAddCv, for
     * example 42 becoming "42". On any match, every resource is cleared, not just the matching
     * one.
     */
    fun onDocumentDeleted(savedDocumentId: Int) {
        // Handle profile
        profile?.let { profile ->
            // Attempt to find a matching document
            val foundMatch = profile.resources?.any { r -> r.resourceKey?.toInt() == savedDocumentId } == true
            if (foundMatch)
            // Remove deleted document and update view
            {
                // Update local profile object
                val updated = profile.copy(resources = null)

                // Let view update itself
                view?.updateProfileDetails(updated, SECTION_DOCUMENTS)

                // Replace local profile object
                this@ProfileDetailsPresenter.profile = updated
            }
        }
    }

    /**
     * Errors are logged and then swallowed. The subscription is not added to disposables, so reset
     * and onDestroy don't cancel it.
     */
    fun deleteDocumentsTempDir() {
        // Delete temporary documents cache directory
        val tempDir = getDocumentsTempDir()
        Observable.fromCallable { tempDir.deleteRecursively() }
            // On the io() scheduler
            .subscribeOn(Schedulers.io())
            // Log error (if occurred)
            .doOnError(DeleteDocumentsTempDirErrorHandler)
            // Ignore errors
            .onErrorResumeNext(Observable.empty())
            // Subscribe
            .subscribe()
    }

    /**
     * Reset the current presenter state.
     */
    fun reset() {
        // Reset
        profile = null
        // Clearing the disposables also cancels any fetch in flight, whose completion handler
        // would then never reset this flag. Without resetting it here, every later fetchProfile
        // would return early.
        isFetching = false

        // Remove profile fetching callbacks
        disposables.clear()
    }

    // Helpers

    /**
     * Internal helper method for fetching profiles.
     * @param forceDisplay If set to true, this method will force the display of the loading view
     * @param onSuccess An (optional) success handler, takes param: [JobProfile] and is called every time a profile is found.
     * @param overrideOnSuccess Indicates if [onSuccess] should be called in place of the default "show profile details" behaviour. Default value: false.
     */
    internal fun fetchProfile(
        forceDisplay: Boolean = false,
        onSuccess: ((JobProfile) -> Unit)? = null,
        overrideOnSuccess: Boolean = false
    ) {
        // Handle callback cases
        if (isFetching) {
            // Just return
            return
        }

        // Mark as fetching profile
        isFetching = true

        // Show loading view
        if (forceDisplay) {
            // Loading is shown only when forced, so background refreshes don't replace the current
            // content with a spinner.
            view?.showLoadingView()
        }

        // Retrieve current member's profile
        profileManager.retrieveMemberProfiles()
            // Map to ProfileSummary
            .map(FetchProfileMapper)
            // Map to JobProfile
            .flatMap { response: Response<List<JobProfileSummary>> ->
                // Ensure that summaries is valid
                val summaries = response.body()?.takeIf { it.isNotEmpty() }
                    ?: return@flatMap Observable.empty<Pair<Response<JobProfile>, Response<List<CallToActionDetails>>>>()

                // Get profile
                val profileId = summaries[0].profileId
                // Only the first summary's profile is loaded. zip waits for both requests, so if
                // either one errors the whole fetch goes to the error handler.
                val job = profileManager.retrieveMemberFullProfile(profileId = profileId)
                val cta = profileManager.retrieveProfileCallToActions(profileId = profileId)

                // Zip response
                Observable.zip<Response<JobProfile>, Response<List<CallToActionDetails>>, Pair<Response<JobProfile>, Response<List<CallToActionDetails>>>>(
                    job, cta, FetchProfileZipper
                )
            }
            // Handle on the IO scheduler
            .subscribeOn(Schedulers.io())
            // Switch to the main thread for subscription handling
            .observeOn(AndroidSchedulers.mainThread())
            // Subscribe
            .subscribe(
                // Handle profile response
                { jobProfileResponse ->

                    val profileResponse = jobProfileResponse.first

                    // Handle successful request
                    if (profileResponse.isSuccessful)
                    // Get profile from body
                    {

                        // A successful response with a null body leaves profile null. The
                        // completion handler then shows the create-profile state.
                        profile = profileResponse.body()

                        // Get call-to-action response
                        val response = jobProfileResponse.second

                        // A failed CTA request does not fail the fetch. The previous callToActions
                        // are kept.
                        if (response.isSuccessful)
                        // Get call-to-actions
                        {

                            response.body()?.let {
                                // Filter 'none' call-to-actions
                                callToActions =
                                        it.filterNot { it.callToActionType == CallToActionType.NONE || it.callToActionType == CallToActionType.UNKNOWN }
                            }
                        }
                    } else
                    // Handle error
                    {
                        // Log error
                        Timber.w("Profile details response was not successful")

                        // Pass to the error handler
                        throw HttpException(profileResponse)
                    }

                    // Hide loading view
                    view?.hideLoadingView()

                    // Handle case where profile is unable to be parsed
                    if (profile == null)
                    // Log warning
                    {
                        Timber.w("Fetched jobs profile was null")
                    } else
                    // Handle improperly initialised profile
                    {
                        // Log success
                        Timber.d("Successfully fetched jobs profile")

                        // Handle success cases
                        if (overrideOnSuccess && onSuccess != null)
                        // Execute success callbacks
                        {
                            // profile was checked non-null just above, and nothing on the main
                            // thread changes it in between.
                            onSuccess.invoke(profile!!)
                        } else
                        // Default success behaviour
                        {
                            // Handle profile appropriately
                            if (profile!!.properties?.status == JobProfileStatus.Inactive)
                            // Display empty profile state
                            {
                                showContinueWizardEmptyState()
                            } else
                            // Let view update itself
                            {
                                view?.showProfileDetails(profile!!, callToActions)
                            }

                            // Execute success callbacks
                            onSuccess?.invoke(profile!!)
                        }
                    }
                },
                // Handle error
                { e: Throwable ->
                    // Stop fetching
                    isFetching = false

                    // Log
                    Timber.e(e, "Error fetching jobs profile")

                    // Hide loading view and display error view
                    showError(e)
                },
                // Handle loading complete (success or failure)
                {
                    // Stop fetching
                    isFetching = false

                    // Check if profile is still null (case where no profile has been created)
                    if (profile == null) {
                        // Show create profile empty state
                        showCreateProfile()
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Internal method to show an error.
     * @param e The [Throwable] to display.
     */
    private fun showError(e: Throwable) {
        // Hide loading view
        view?.hideLoadingView()

        // Show error view
        view?.showError(e)
    }

    /**
     * Internal helper method to show login empty state.
     */
    private fun showLoginEmptyState() {
        // Hide loading view
        view?.hideLoadingView()

        // Hide profile details
        view?.hideProfileDetails()

        // Show login empty state
        view?.showLoginEmptyState()
    }

    /**
     * Internal helper method to show the create profile empty state.
     */
    private fun showCreateProfile() {
        // Hide loading view
        view?.hideLoadingView()

        // Hide profile details
        view?.hideProfileDetails()

        // Show create profile empty state
        view?.showCreateProfileEmptyState()
    }

    /**
     * Internal helper method to show the continue wizard empty state.
     */
    private fun showContinueWizardEmptyState() {
        // Hide loading view
        view?.hideLoadingView()

        // Hide profile details
        view?.hideProfileDetails()

        // Show continue wizard empty state
        view?.showContinueWizardEmptyState()
    }

    /**
     * Update call-to-action completion progress.
     */
    internal fun updateCallToActionCompletionProgress() {
        // Handle profile
        profile?.let { profile ->
            // Fetch profile properties
            profileManager.retrieveProfileProperties(profileId = profile.profileId)
                // Update local profile properties
                .doOnSuccess(UpdateCallToActionProgressConsumer(profile, this))
                // Continue only when the request succeeded, the profile is not complete and no call-to-actions remain
                .filter { r -> r.isSuccessful && r.body()?.percentageCompleted != 1f && callToActions.isEmpty() }
                // flat-Map to call-to-actions
                .flatMapObservable(UpdateCallToActionRetrieveFunction(profile, this))
                // Handle on the io() scheduler
                .subscribeOn(Schedulers.io())
                // Switch to the main thread for subscription handling
                .observeOn(AndroidSchedulers.mainThread())
                // Subscribe
                .subscribe(
                    // Handle profile response
                    { response ->
                        // Handle successful call-to-action fetch
                        if (response.isSuccessful) {
                            // A failed CTA response leaves the existing list untouched. NONE and
                            // UNKNOWN entries are never kept.
                            response.body()?.let {
                                // Filter 'none' call-to-actions
                                callToActions =
                                        it.filterNot { it.callToActionType == CallToActionType.NONE || it.callToActionType == CallToActionType.UNKNOWN }
                            }
                        }
                    },
                    // Handle error
                    UpdateCallToActionProgressErrorHandler,
                    // Handle complete
                    {
                        // Handle profile
                        this@ProfileDetailsPresenter.profile?.let { current ->
                            // Send to view
                            view?.updateCallToActions(current, callToActions)
                        }
                    }
                )
                .addTo(disposables)
        }
    }

    /**
     * Complete a call-to-action (if exists).
     * @param callToActionType The call-to-action type.
     */
    internal fun completeCallToAction(callToActionType: CallToActionType) {
        // Find specific call-to-action
        val specificCallToAction = callToActions.find { it.callToActionType == callToActionType }

        // Complete call-to-action (if present)
        if (specificCallToAction != null) {
            // Send to view
            view?.completeCallToAction(specificCallToAction.callToActionType)
        }
    }

    interface ProfileDetailsView : MVPView {
        /**
         * Displays/re-adds blocking loading view.
         */
        fun showLoadingBlocking()

        /**
         * Hides/removes blocking loading view.
         */
        fun hideLoadingBlocking()

        /**
         * Displays loading animation.
         */
        fun showLoadingView()

        /**
         * Hides loading animation.
         */
        fun hideLoadingView()

        /**
         * Displays error view.
         * @param e The error that occurred.
         */
        fun showError(e: Throwable)

        /**
         * Displays an empty view, prompting the user to login.
         */
        fun showLoginEmptyState()

        fun promptLogin()

        fun promptRegister()

        fun showUnableToDeleteSkillGenericError()

        /**
         * Displays an empty view, prompting the user to create a profile.
         */
        fun showCreateProfileEmptyState()

        /**
         * Displays an empty view, prompting the user to continue their profile.
         */
        fun showContinueWizardEmptyState()

        /**
         * Hides the profile details view.
         */
        fun hideProfileDetails()

        /**
         * Displays a [JobProfile] and list of [CallToActionDetails].
         */
        fun showProfileDetails(profile: JobProfile, callToActions: List<CallToActionDetails>)

        /**
         * Displays a particular section of the [JobProfile] and list of [CallToActionDetails].
         * @param profile The [JobProfile] to update.
         * @param section One of the SECTION_* codes representing the specific profile data to update.
         * @see [ProfileDetailsPresenter.SECTION_PERSONAL_DETAILS]
         * @see [ProfileDetailsPresenter.SECTION_SUMMARY]
         * @see [ProfileDetailsPresenter.SECTION_WORK_PREFERENCES]
         * @see [ProfileDetailsPresenter.SECTION_SKILLS]
         * @see [ProfileDetailsPresenter.SECTION_DOCUMENTS]
         * @see [ProfileDetailsPresenter.SECTION_EXPERIENCE]
         * @see [ProfileDetailsPresenter.SECTION_EDUCATION]
         * @see [ProfileDetailsPresenter.SECTION_CERTIFICATES]
         */
        fun updateProfileDetails(profile: JobProfile, section: Int)

        /**
         * Update profile call-to-actions.
         */
        fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>)

        /**
         * Complete a call-to-action.
         * @param callToActionType The call-to-action type to complete.
         */
        fun completeCallToAction(callToActionType: CallToActionType)

        /**
         * Get external cache directory.
         */
        val externalCacheDir: File?

        /**
         * Show generic error dialog.
         */
        fun showGenericError()

        /**
         * Show profile updated confirmation.
         */
        fun showPrivacyUpdatedConfirmation()

        /**
         * Show failed confirmation.
         */
        fun showPrivacyUpdatedFailed()

        /**
         * Add experience to profile.
         */
        fun addExperience(profileId: Int)

        /**
         * Add education to profile.
         */
        fun addEducation(profileId: Int)

        /**
         * Edit existing education on profile.
         */
        fun editEducation(profileId: Int, education: Education)

        /**
         * Add certificate to profile.
         */
        fun addCertificate(profileId: Int)

        /**
         * Edit personal details on profile.
         */
        fun editPersonalDetails(profileId: Int, details: JobProfileBasics)

        /**
         * Edit summary on profile.
         */
        fun editSummary(profileId: Int, details: JobProfileBasics)

        /**
         * Edit existing work experience on profile.
         */
        fun editExperience(profileId: Int, experience: WorkExperience)

        /**
         * Edit existing certificate on profile.
         */
        fun editCertificate(profileId: Int, certificate: Certificate)

        /**
         * Edit work preferences on profile.
         * @param profileId The [JobProfile] identifier.
         * @param preferences The [WorkPreference] to edit.
         */
        fun editWorkPreferences(profileId: Int, preferences: WorkPreference?)

        /**
         * Open the profile wizard.
         * @param profile The job profile.
         */
        fun openWizard(profile: JobProfile)

        /**
         * View CV.
         * @param cvFile The CV file on the local device.
         */
        fun viewCv(cvFile: File, document: Document)
    }

    companion object {
        /**
         * Bundle key for the CTA list that onSaveState writes and onRestoreState reads.
         */
        private const val EXTRA_CTAS = "callToActions"

        private const val DOCUMENTS_TEMP_SUB_DIR = "cvs"

        // Profile section codes passed to ProfileDetailsView.updateProfileDetails
        const val SECTION_PERSONAL_DETAILS = 1
        const val SECTION_SUMMARY = 4
        /**
         * These codes are distinct but not in order, and updateProfileDetails tells sections apart
         * only by them, so any new code must not reuse an existing value.
         */
        const val SECTION_WORK_PREFERENCES = 3
        const val SECTION_DOCUMENTS = 8
        const val SECTION_EXPERIENCE = 5
        const val SECTION_EDUCATION = 6
        const val SECTION_SKILLS = 7
        const val SECTION_CERTIFICATES = 9
    }
}
