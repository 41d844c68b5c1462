/*
 * Acts as the view of ProfileDetailsPresenter. The presenter decides what to show and calls back
 * through ProfileDetailsView, while actions from the adapter's view holders, the edit dialogs and
 * EventBus go back to the presenter. Its component is the context's profile component extended
 * with ProfileDetailsModule, which injects the presenter, error manager and analytics logger.
 * sections, taken from the arguments or the defaults, chooses which sections the adapter builds.
 * showProfileDetails rebuilds the adapter, while updateProfileDetails and updateCallToActions
 * update it in place. Results from the add-CV, CV viewer, wizard and login flows come back through
 * onActivityResult to the presenter.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile_details.*
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.common.stripe.StripeContent
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.document.event.DocumentDeletedEvent
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileComponent
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter.ProfileDetailsView
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity
import nz.co.fenrevel.wrapper.model.CallToActionDetails
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.Certificate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.Education
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.JobProfileVisibilitySettings
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.WorkExperience
import nz.co.fenrevel.wrapper.model.WorkPreference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The Profile tab: the member's jobs profile, section by section, or an empty state that asks to
 * log in, create a profile or continue the wizard.
 */
class ProfileDetailsFragment : MVPPresenterFragment<ProfileDetailsPresenter, ProfileDetailsView, ProfileDetailsComponent>(),
    ProfileDetailsView,
    ProfileDetailsListener,
    ProfileDetailsViewHolder.OnProfileVisibilityUpdatedListener {

    /**
     * lateinit: reading it before inject() has filled it throws.
     */
    @Inject
    internal lateinit var presenter: ProfileDetailsPresenter

    @Inject
    lateinit var errorManager: JobsProfileErrorManager

    @Inject
    lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Null before the first showProfileDetails and again after reload. In that state
     * updateProfileDetails builds a whole new adapter instead of updating one section.
     */
    private var adapter: ProfileDetailsAdapter? = null

    /**
     * Adapter view types to show, in order. onCreate may replace the defaults from the arguments,
     * and reload replaces them later.
     */
    private var sections: IntArray = DEFAULT_SECTIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no array under ARG_SECTIONS, DEFAULT_SECTIONS stays in place.
        arguments?.getIntArray(ARG_SECTIONS)?.let { sections = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? Callback)?.setToolbarTitle(R.string.title_profile)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Logs the pull-to-refresh event before asking the presenter to refresh.
        swipeRefreshLayout.setOnRefreshListener {
            analyticsLogger.sendPullToRefreshEvent("profile")
            presenter.refresh(forceDisplay = true)
        }
        // Called after the refresh listener is set, so the presenter starts once the view's
        // handlers exist.
        presenter.onViewReady()
        analyticsLogger.sendOpenScreenEvent("profile")
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so document deletions posted while the
        // fragment is stopped are not received here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onDocumentDeleted(event: DocumentDeletedEvent) {
        // Passes only the deleted document's id to the presenter.
        presenter.onDocumentDeleted(event.documentId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 301 handles an added CV and needs RESULT_OK. 302 and 303 act whatever the result code
        // is.
        when (requestCode) {
            REQUEST_CODE_ADD_CV -> if (resultCode == Activity.RESULT_OK) {
                // A missing intent or a missing Document extra is ignored.
                data?.getParcelableExtra<Document>(EXTRA_DOCUMENT)?.let { presenter.onAddCv(it) }
            }
            REQUEST_CODE_VIEW_CV -> presenter.deleteDocumentsTempDir()
            REQUEST_CODE_WIZARD -> presenter.refresh(forceDisplay = true)
            // 100 is the login request code (promptLogin), 1000 the login success result
            100 -> if (resultCode == 1000) presenter.refresh(forceDisplay = true)
        }
    }

    /**
     * Shows only the given sections (adapter view types, in order) and fetches the profile again.
     */
    fun reload(sections: IntArray) {
        this.sections = sections
        // Dropping the adapter makes the next updateProfileDetails build a new one with the new
        // sections instead of patching the old layout.
        adapter = null
        presenter.refresh(forceDisplay = true)
    }

    fun continueOrCreateProfile() {
        presenter.continueOrCreateProfile()
    }

    // ProfileDetailsView

    override fun showLoadingBlocking() {
        // Shown under PROGRESS_DIALOG_TAG so hideLoadingBlocking can find it again by that tag.
        ProgressDialogFragment.show(this, null, getString(R.string.please_wait), false, PROGRESS_DIALOG_TAG)
    }

    override fun hideLoadingBlocking() {
        // parentFragmentManager is read only when FragmentUtil reports the fragment as added,
        // since it throws for a fragment that is not attached.
        if (FragmentUtil.isAdded(this)) {
            (parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismiss()
        }
    }

    override fun showLoadingView() {
        // The synthetic view lookups need a view, so before onCreateView or after onDestroyView
        // this returns early. The other view methods guard the same way.
        view ?: return
        // The centre spinner is skipped during pull-to-refresh, which shows its own indicator.
        if (!swipeRefreshLayout.isRefreshing) progressBar.visibility = View.VISIBLE
        emptyStateContainer.visibility = View.GONE
    }

    override fun hideLoadingView() {
        view ?: return
        progressBar.visibility = View.GONE
        // Also stops the pull-to-refresh indicator, so both loading paths end here.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showError(e: Throwable) {
        // If the activity is null or not a BaseFenreVelActivity, null is passed to the error
        // manager.
        errorManager.handleError<Any>(activity as? BaseFenreVelActivity, e)
    }

    override fun showLoginEmptyState() {
        showEmptyState(
            R.string.create_profile_login_title, R.string.create_profile_login_description,
            R.string.button_log_in, { presenter.login() },
            R.string.button_register, { presenter.register() }
        )
    }

    override fun promptLogin() {
        (activity as? BaseFenreVelActivity)?.requireLogin()
    }

    /**
     * Makes the same requireLogin call as promptLogin.
     */
    override fun promptRegister() {
        (activity as? BaseFenreVelActivity)?.requireLogin()
    }

    override fun showUnableToDeleteSkillGenericError() {
        Toast.makeText(context, R.string.delete_skill_generic_error, Toast.LENGTH_SHORT).show()
    }

    override fun showCreateProfileEmptyState() {
        showEmptyState(
            R.string.create_profile_title, R.string.create_profile_description,
            R.string.button_create_profile, {
                // Logs the start event before the presenter creates the profile.
                analyticsLogger.sendStartCreateProfileEvent("profile")
                presenter.createProfile()
            }
        )
    }

    override fun showContinueWizardEmptyState() {
        // Has only one button, so showEmptyState hides the secondary one.
        showEmptyState(
            R.string.continue_wizard_title, R.string.continue_wizard_description,
            R.string.button_continue_wizard, { presenter.continueWizard() }
        )
    }

    override fun hideProfileDetails() {
        view ?: return
        recyclerView.visibility = View.GONE
    }

    override fun showProfileDetails(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        view ?: return
        emptyStateContainer.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // Builds a new adapter on every call, using the current sections. The fragment itself is
        // passed in three places.
        adapter = ProfileDetailsAdapter(this, profile, callToActions, sections, this, this)
            .also { recyclerView.adapter = it }
    }

    override fun updateProfileDetails(profile: JobProfile, section: Int) {
        // If no adapter exists, the whole profile is shown with an empty call-to-action list
        // instead of updating one section.
        adapter?.updateProfile(profile, section) ?: showProfileDetails(profile, emptyList())
    }

    override fun updateCallToActions(profile: JobProfile, callToActions: List<CallToActionDetails>) {
        // Does nothing while no adapter exists.
        adapter?.updateCallToActions(profile, callToActions)
    }

    override fun completeCallToAction(callToActionType: CallToActionType) {
        // Logs the type's int value as text and its string value, or an empty string when that is
        // null.
        analyticsLogger.sendCompletedCallToActionEvent(callToActionType.intValue.toString(), callToActionType.stringValue.orEmpty())
    }

    override val externalCacheDir: File?
        get() = context?.externalCacheDir

    override fun showGenericError() {
        Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
    }

    override fun showPrivacyUpdatedConfirmation() {
        Toast.makeText(context, R.string.profile_visibility_settings_updated, Toast.LENGTH_SHORT).show()
    }

    override fun showPrivacyUpdatedFailed() {
        Toast.makeText(context, R.string.profile_visibility_setting_update_failed, Toast.LENGTH_SHORT).show()
    }

    override fun addExperience(profileId: Int) {
        // Every edit dialog shown here uses the same TAG_DIALOG.
        UpdateExperienceAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId)
    }

    override fun addEducation(profileId: Int) {
        UpdateEducationAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId)
    }

    override fun editEducation(profileId: Int, education: Education) {
        UpdateEducationAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, education)
    }

    override fun addCertificate(profileId: Int) {
        UpdateCertificateAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId)
    }

    override fun editPersonalDetails(profileId: Int, details: JobProfileBasics) {
        UpdatePersonalDetailsAutoSizeMVPDialogFragment.show(profileId, details, this, TAG_DIALOG)
    }

    override fun editSummary(profileId: Int, details: JobProfileBasics) {
        UpdateSummaryAutoSizeMVPDialogFragment.show(profileId, details, this, TAG_DIALOG)
    }

    override fun editExperience(profileId: Int, experience: WorkExperience) {
        UpdateExperienceAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, experience)
    }

    override fun editCertificate(profileId: Int, certificate: Certificate) {
        UpdateCertificateAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, certificate)
    }

    override fun editWorkPreferences(profileId: Int, preferences: WorkPreference?) {
        UpdateWorkPreferencesAutoSizeMVPDialogFragment.show(profileId, preferences, this, TAG_DIALOG)
    }

    override fun openWizard(profile: JobProfile) {
        // The wizard's result comes back as REQUEST_CODE_WIZARD, which refreshes the profile.
        WizardActivity.startForResult(this, profile, requestCode = REQUEST_CODE_WIZARD)
    }

    override fun viewCv(cvFile: File, document: Document) {
        // The trailing lambda shows the no-viewer toast; view() decides when to call it. Closing
        // the viewer returns REQUEST_CODE_VIEW_CV.
        document.view(this, cvFile, getString(R.string.open_cv), REQUEST_CODE_VIEW_CV) {
            Toast.makeText(context, R.string.error_no_view_app, Toast.LENGTH_SHORT).show()
        }
    }

    // Listeners of the view holders and edit dialogs

    override fun updateVisibility(visibility: JobProfileVisibilitySettings) = presenter.updateProfileVisibility(visibility)

    override fun onEditPersonalDetails() = presenter.onEditPersonalDetails()

    override fun onEditSummary() = presenter.onEditSummary()

    override fun onEditWorkPreferences() = presenter.editWorkPreferences()

    override fun onWorkPreferenceEdited(workPreference: WorkPreference) = presenter.updateEditedWorkPreferences(workPreference)

    override fun onAddExperienceClick() = presenter.addExperience()

    override fun onEditExperienceClick(position: Int) = presenter.editExperience(position)

    override fun onExperienceAdded(workExperience: WorkExperience) = presenter.updateAddedExperience(workExperience)

    override fun onExperienceEdited(workExperience: WorkExperience) = presenter.updateEditedExperience(workExperience)

    /**
     * The "changed" callbacks fetch the whole profile again, while the added, edited and deleted
     * callbacks pass the single item to the presenter.
     */
    override fun onExperiencesChanged() = presenter.refresh(forceDisplay = true)

    override fun onExperiencesDeleted(workExperienceId: Int) = presenter.updateDeletedExperience(workExperienceId)

    override fun onEducationAdded(education: Education) = presenter.updateAddedEducation(education)

    override fun onEducationEdited(education: Education) = presenter.updateEditedEducation(education)

    override fun onEducationDeleted(educationId: Int) = presenter.updateDeletedEducation(educationId)

    override fun onEducationChanged() = presenter.refresh(forceDisplay = true)

    override fun onCertificateAdded(certificate: Certificate) = presenter.updateAddedCertificate(certificate)

    override fun onCertificateEdited(certificate: Certificate) = presenter.updateEditedCertificate(certificate)

    override fun onCertificateDeleted(certificateId: Int) = presenter.updateDeletedCertificate(certificateId)

    override fun onCertificatesChanged() = presenter.refresh(forceDisplay = true)

    override fun onAddEducationClick() = presenter.addEducation()

    override fun onEditEducationClick(id: Int) = presenter.editEducation(id)

    override fun onAddCertificateClick() = presenter.addCertificate()

    override fun onEditCertificateClick(certificateId: Int) = presenter.editCertificate(certificateId)

    override fun onAddCvClick() {
        // Starts JobsDocumentsActivity for a CV. A returned Document arrives as
        // REQUEST_CODE_ADD_CV in onActivityResult.
        JobsDocumentsActivity.startForResult(this, Document.Type.CV, null, REQUEST_CODE_ADD_CV)
    }

    override fun onViewCvClick(documentId: Int) = presenter.onViewCv(documentId)

    override fun onRemoveCvClick(resourceId: Int) = presenter.onRemoveCv(resourceId)

    override fun onAddSkillsClick(profileId: Int, currentSkills: List<JobSkill>?) {
        UpdateSkillsAutoSizeMVPDialogFragment.show(this, TAG_DIALOG, profileId, currentSkills)
    }

    override fun onRemoveSkillClick(skill: JobSkill) = presenter.removeSkill(skill)

    override fun onSkillAdded(jobSkill: JobSkill) = presenter.updateAddedSkill(jobSkill)

    override fun onSkillDeleted(jobSkill: JobSkill) = presenter.updateDeletedSkill(jobSkill)

    override fun onDetailsUpdated(details: JobProfileBasics) = presenter.updateProfileBasics(details)

    override fun onSummaryUpdated(summary: String?) = presenter.updateSummary(summary)

    override fun onCallToActionClicked(callToActionDetails: CallToActionDetails, itemType: Int?) {
        val type = callToActionDetails.callToActionType
        // Logged before acting, for every type, including the types the when below ignores.
        analyticsLogger.sendSelectedCallToActionEvent(type.intValue.toString(), type.stringValue.orEmpty())
        when (type) {
            CallToActionType.ADD_WORK_EXPERIENCE, CallToActionType.ADD_MORE_WORK_EXPERIENCE -> presenter.addExperience()
            CallToActionType.ADD_WORK_PREFERENCES -> presenter.editWorkPreferences()
            CallToActionType.ADD_CV -> onAddCvClick()
            CallToActionType.ADD_EDUCATION -> presenter.addEducation()
            CallToActionType.ADD_SUMMARY -> presenter.onEditSummary()
            // Scrolls to where the adapter places the personal-details section rather than opening
            // an editor. Nothing happens without an adapter.
            CallToActionType.UPDATE_VISIBILITY ->
                adapter?.let { recyclerView.smoothScrollToPosition(it.getViewHolderPosition(ProfileDetailsPresenter.SECTION_PERSONAL_DETAILS)) }
            else -> Unit
        }
    }

    override fun onStripeScroll(content: StripeContent, position: Int) {
        // Passes position as both of the last two arguments.
        analyticsLogger.logCallToActionsStripeScrollEvent("swipe", position, position)
    }

    /**
     * Resets the whole empty state on each call, so an earlier state's text or actions do not
     * carry over. Callers here pass both secondary values or neither.
     */
    private fun showEmptyState(
        @StringRes title: Int, @StringRes body: Int,
        @StringRes primaryText: Int, onPrimary: () -> Unit,
        @StringRes secondaryText: Int? = null, onSecondary: (() -> Unit)? = null
    ) {
        view ?: return
        recyclerView.visibility = View.GONE
        emptyStateContainer.visibility = View.VISIBLE
        mainImageView.setImageResource(R.drawable.vd_empty_state_profile)
        titleTextView.setText(title)
        bodyTextView.setText(body)
        primaryButton.setText(primaryText)
        primaryButton.setOnClickListener { onPrimary() }
        // Visibility is set every time, so a one-button state shown after a two-button state hides
        // the old button.
        secondaryButton.visibility = if (secondaryText == null) View.GONE else View.VISIBLE
        secondaryText?.let { secondaryButton.setText(it) }
        // The listener is replaced even when the button is hidden, so an earlier secondary action
        // is dropped.
        secondaryButton.setOnClickListener { onSecondary?.invoke() }
    }

    override fun getMVPView(): ProfileDetailsView = this

    override fun getPresenter(): ProfileDetailsPresenter = presenter

    /**
     * Extends the profile component obtained from the context with this screen's module.
     */
    override fun createComponent(): ProfileDetailsComponent =
        requireContext().getProfileComponent().plus(ProfileDetailsModule)

    override fun inject(component: ProfileDetailsComponent?) {
        // With a null component nothing is injected, and the lateinit fields stay unset.
        component?.inject(this)
    }

    /**
     * Implemented by the host activity, which owns the toolbar.
     */
    interface Callback {
        /**
         * Called from onViewCreated with no format arguments, and skipped if the activity does not
         * implement Callback.
         */
        fun setToolbarTitle(@StringRes titleStringRes: Int, vararg formatArgs: Any)
    }

    companion object {
        private const val ARG_SECTIONS = "sections"
        /**
         * Key of the Document extra read from the add-CV result.
         */
        private const val EXTRA_DOCUMENT = "document"
        /**
         * One tag shared by every profile edit dialog this fragment shows.
         */
        private const val TAG_DIALOG = "dialog_profile_update"
        private const val PROGRESS_DIALOG_TAG = "dialog_progress"

        /**
         * Request codes for this fragment's startForResult calls. They differ from each other and
         * from the login code 100 that onActivityResult also handles.
         */
        private const val REQUEST_CODE_ADD_CV = 301
        private const val REQUEST_CODE_VIEW_CV = 302
        private const val REQUEST_CODE_WIZARD = 303

        /** Header, details, call-to-actions, work preference, summary, experiences, education, skills, CV, certificates. */
        private val DEFAULT_SECTIONS = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)

        /**
         * Returns arguments holding every default section; onCreate reads them back under
         * ARG_SECTIONS.
         */
        @JvmStatic
        fun getFragmentInitArguments(): Bundle = Bundle().apply { putIntArray(ARG_SECTIONS, DEFAULT_SECTIONS) }
    }
}
