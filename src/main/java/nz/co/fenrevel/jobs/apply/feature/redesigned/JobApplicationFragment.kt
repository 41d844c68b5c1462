/*
 * Shows a job application as one scrolling list driven by a view model. onViewStateChanged feeds
 * ApplicationSummary states to the Epoxy controller, and onViewEvent turns events into
 * confirmation dialogs, toasts or the profile editor. Taps in the list arrive through a
 * JobApplicationCallback and become view-model calls or stacked screens. The dialog and the
 * stacked screens answer through the listener overrides, each of which forwards straight to the
 * view model. The view model is obtained in onCreate, before onViewCreated builds the list, reads
 * the listing argument and, on first creation only, starts loading.
 */
package nz.co.fenrevel.jobs.apply.feature.redesigned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_job_application_redesigned.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.getJobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment
import nz.co.fenrevel.jobs.apply.feature.epoxy.JobApplicationCallback
import nz.co.fenrevel.jobs.apply.feature.epoxy.JobApplicationEpoxyController
import nz.co.fenrevel.jobs.apply.feature.model.ContactDetails
import nz.co.fenrevel.jobs.apply.feature.singlestep.ApplicationSummary
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationEvent
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewEvent
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewState
import nz.co.fenrevel.jobs.apply.feature.singlestep.Loading
import nz.co.fenrevel.jobs.apply.feature.singlestep.OnApplicationSent
import nz.co.fenrevel.jobs.apply.feature.singlestep.OnEditJobProfile
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyConfirmationDialog
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyConfirmationDialogForDifferentProfile
import nz.co.fenrevel.jobs.apply.feature.singlestep.ShowApplyGenericError
import nz.co.fenrevel.jobs.common.ViewModelFactory
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment
import nz.co.fenrevel.jobs.document.redesigned.OnDocumentsResultListener
import nz.co.fenrevel.jobs.profile.feature.details.EditJobsProfileActivity
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document

/**
 * The redesigned job application: a list of the listing, the contact details, the jobs profile,
 * the attachments and a submit button. Contact details and attachments open in screens of their
 * own, stacked over this one, which report back through their listener interfaces.
 */
class JobApplicationFragment : DaggerFragment<JobApplicationComponent>(),
    ScaffoldView<JobApplicationState, JobApplicationEvent, JobApplicationViewState, JobApplicationViewEvent, JobApplicationViewModel>,
    MessageDialogFragment.OnDialogButtonClickListener,
    ChangeContactDetailsFragment.OnContactDetailsUpdatedListener,
    OnDocumentsResultListener {

    /**
     * onCreate reads this factory, so injection through the component from createComponent must
     * have happened by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobApplicationViewModel>

    override lateinit var viewModel: JobApplicationViewModel

    private lateinit var epoxyController: JobApplicationEpoxyController

    /**
     * The component comes from the hosting activity, and requireActivity throws if the fragment is
     * not attached.
     */
    override fun createComponent(): JobApplicationComponent = requireActivity().getJobApplicationComponent()

    override fun inject(component: JobApplicationComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one view model per fragment across configuration changes and
        // asks the factory only when none is stored yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobApplicationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_job_application_redesigned, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(this, savedInstanceState) {
            // The !! throws when the fragment was built without newInstance, because the listing
            // argument is required.
            val listing: JobListing = requireArguments().getParcelable(ARG_LISTING)!!
            title.text = listing.title
            subTitleTextView.text = listing.company
            backCta.setOnClickListener { requireActivity().finish() }
            // Contact-detail and document actions open stacked screens, while the other three
            // callbacks go straight to the view model.
            epoxyController = JobApplicationEpoxyController(
                JobApplicationCallback(
                    onUpdateContactDetails = { openScreen(ChangeContactDetailsFragment.newInstance(it)) },
                    onAttachDocument = { type, document, message ->
                        openScreen(JobsDocumentsFragment.newInstance(type, document, message))
                    },
                    onSendProfileWithApplication = { viewModel.onSendProfileWithApplication(it) },
                    onSubmitApplicationClick = { viewModel.onSubmitApplicationClicked() },
                    onEditProfile = { viewModel.onEditProfile() }
                )
            )
            jobApplicationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            jobApplicationRecyclerView.adapter = epoxyController.adapter
            // Runs only when there is no saved state, so a recreated view does not report the
            // opening again or reload the details.
            if (savedInstanceState == null) {
                viewModel.onJobApplicationOpened()
                viewModel.loadApplicationDetails(listing, requireArguments().getString(ARG_SEARCH_QUERY_ID))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState receives the bundle after the base class has written its own entries.
        saveState(this, outState)
    }

    override fun onViewStateChanged(oldViewState: JobApplicationViewState?, newViewState: JobApplicationViewState) {
        // The progress bar shows only for the Loading state.
        progressBar.isVisible = newViewState == Loading
        // Other states leave the controller's last data in place, so the list stays as it was
        // while loading.
        if (newViewState is ApplicationSummary) {
            epoxyController.setData(newViewState)
        }
    }

    override fun onViewEvent(viewEvent: JobApplicationViewEvent) {
        when (viewEvent) {
            ShowApplyConfirmationDialog -> MessageDialogFragment.show(
                this, getString(R.string.job_application_submit_prompt_title), getString(R.string.jobsApplyConfirmMessage),
                getString(R.string.jobsApplyConfirmSubmit), getString(R.string.jobsApplyConfirmCancel), TAG_CONFIRM_SUBMIT
            )
            // Both dialogs share TAG_CONFIRM_SUBMIT, so a positive click on either ends in
            // onSubmitApplicationConfirmed.
            ShowApplyConfirmationDialogForDifferentProfile -> MessageDialogFragment.show(
                this, getString(R.string.jobsApplyConfirmWithDifferentNameTitle), getString(R.string.jobsApplyConfirmWithDifferentNameMessage),
                getString(R.string.jobsApplyConfirmSubmit), getString(R.string.jobsApplyConfirmCancel), TAG_CONFIRM_SUBMIT
            )
            OnApplicationSent -> {
                Toast.makeText(context, R.string.job_application_submitted_successfully, Toast.LENGTH_SHORT).show()
                ((targetFragment as? OnJobApplicationUpdateListener) ?: (activity as? OnJobApplicationUpdateListener))
                    ?.onJobApplicationSent(true)
            }
            is ShowApplyGenericError ->
                Toast.makeText(context, viewEvent.message ?: getString(R.string.error_generic), Toast.LENGTH_LONG).show()
            is OnEditJobProfile -> EditJobsProfileActivity.start(requireActivity(), viewEvent.defaultSections)
        }
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Dialogs with any other tag are ignored.
        if (dialogTag == TAG_CONFIRM_SUBMIT) viewModel.onSubmitApplicationConfirmed()
    }

    /**
     * Cancelling makes no view-model call, so the application stays unsent.
     */
    override fun onNegativeButtonClick(dialogTag: String) {}

    override fun onContactDetailsUpdated(contactDetails: ContactDetails) {
        viewModel.onContactDetailsUpdated(contactDetails)
    }

    override fun onDocumentAttached(document: Document) {
        viewModel.onAttachDocument(document)
    }

    override fun onCoverLetterMessageEntered(message: String) {
        viewModel.onCoverLetterMessageEntered(message)
    }

    /**
     * Stacks a screen over the whole activity; it reports back to this fragment as its target.
     */
    private fun openScreen(fragment: Fragment) {
        // The result listeners implemented above are reached through this target link.
        fragment.setTargetFragment(this, 0)
        // add into android.R.id.content keeps this fragment and its view underneath, and
        // addToBackStack lets back pop the stacked screen. Only the enter and pop-exit animations
        // slide, and the other two are 0, meaning none.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right_application, 0, 0, R.anim.slide_out_right_application)
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * These keys are shared by newInstance and onViewCreated, so both sides must use the same
         * constants.
         */
        private const val ARG_LISTING = "listing"
        private const val ARG_SEARCH_QUERY_ID = "search_query_id"
        private const val TAG_CONFIRM_SUBMIT = "dialog_confirm_submit"

        fun newInstance(jobListing: JobListing, candidateProfileVisibleDate: String?): JobApplicationFragment =
            JobApplicationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LISTING, jobListing)
                    putString(ARG_SEARCH_QUERY_ID, candidateProfileVisibleDate)
                }
            }
    }
}
