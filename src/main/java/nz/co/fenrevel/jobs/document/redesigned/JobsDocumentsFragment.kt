/*
 * Shows a job application's saved documents of one type and returns the member's choice to the
 * screen that opened it. newInstance stores the type, the current selection and the message in the
 * arguments. onCreate obtains the view model, and onViewCreated starts the scaffold setup. Each
 * new view state then feeds the Epoxy controller built in setupRecyclerView. List taps either go
 * to the view model or open child screens through openScreen, which makes this fragment their
 * target so they can answer through OnDocumentsResultListener. View events go through
 * handleDocumentViewEvent, which JobsMoreDocumentsFragment shares, and picker and viewer results
 * return in onActivityResult.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.app.Activity
import android.content.Intent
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
import kotlinx.android.synthetic.main.fragment_jobs_documents.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.jobs.common.ViewModelFactory
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.epoxy.JobsDocumentsEpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels
import nz.co.fenrevel.jobs.document.model.JobsDocumentsCallback
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.jobs.document.view
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document

/**
 * The redesigned documents screen of a job application: the member's saved CVs or cover letters
 * (the first few, with "see all"), upload, view, attach, and for cover letters a written message.
 * Results go to the target fragment, which implements [OnDocumentsResultListener].
 */
class JobsDocumentsFragment : DaggerFragment<JobsDocumentsComponent>(),
    ScaffoldView<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent, JobsDocumentViewModel>,
    MessageDialogFragment.OnDialogButtonClickListener,
    OnDocumentsResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsDocumentViewModel>

    @Inject
    lateinit var preferencesManager: JobApplicationPreferencesManager

    override lateinit var viewModel: JobsDocumentViewModel

    /**
     * Null until setupRecyclerView runs, so any state that arrives before then is skipped by the
     * safe calls.
     */
    private var epoxyController: JobsDocumentsEpoxyController? = null

    /**
     * Read from the arguments on every access. requireArguments throws when the fragment has no
     * arguments, so create the fragment through newInstance.
     */
    private val documentType: Document.Type
        get() = requireArguments().getSerializable(ARG_DOCUMENT_TYPE) as Document.Type

    /**
     * The document chosen before this screen opened, or null. It is passed unchanged to the
     * see-all screen.
     */
    val selectedDocument: Document?
        get() = requireArguments().getParcelable(ARG_SELECTED_DOCUMENT)

    val coverLetterMessage: String?
        get() = requireArguments().getString(ARG_COVER_LETTER_MESSAGE)

    override fun createComponent(): JobsDocumentsComponent = requireContext().getDocumentsComponent()

    override fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobsDocumentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_jobs_documents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle means a first creation rather than a restore, so a rotation does not log a
        // second page view.
        if (savedInstanceState == null) viewModel.logPageView(SCREEN_NAME)
        setupView(this, savedInstanceState, JobsDocumentsSetupAction(this, documentType))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(this, outState)
    }

    fun setupToolBar(viewLabels: JobsDocumentLabels) {
        toolbarTitle.text = viewLabels.toolBarTitle
    }

    fun setupRecyclerView(viewLabels: JobsDocumentLabels) {
        // Attach, view and upload go to the view model. Writing a message and see-all open child
        // screens that report back to this fragment as their target.
        val callback = JobsDocumentsCallback(
            onAttach = { viewModel.onAttached(it) },
            onView = { viewModel.onView(it) },
            onUpload = { viewModel.onUpload() },
            onWriteCoverLetter = { openScreen(JobsWriteCoverLetterFragment.newInstance(it)) },
            onSelectCoverLetterMessage = { viewModel.onCoverLetterMessageEntered(it) },
            onSeeAll = { openScreen(JobsMoreDocumentsFragment.newInstance(documentType, selectedDocument)) }
        )
        // The last parameter is the count from preferences. The see-all screen passes
        // Int.MAX_VALUE in the same place.
        epoxyController = JobsDocumentsEpoxyController(
            JobsDocumentsEpoxyParams(documentType, viewLabels, callback, preferencesManager.numberOfDocumentsToShow)
        )
        jobsDocumentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        jobsDocumentsRecyclerView.adapter = epoxyController?.adapter
    }

    override fun onViewStateChanged(oldViewState: JobsDocumentViewState?, newViewState: JobsDocumentViewState) {
        // Any state other than Loading hides the spinner.
        progressBar.isVisible = newViewState == Loading
        // Only SavedDocuments carries list data. Other states leave the list as it was last set.
        if (newViewState is SavedDocuments) {
            epoxyController?.setData(
                newViewState.documents, newViewState.selectedDocument,
                newViewState.coverLetterMessage, newViewState.isCoverLetterMessageSelected
            )
        }
    }

    override fun onViewEvent(viewEvent: JobsDocumentViewEvent) {
        handleDocumentViewEvent(this, viewEvent, REQUEST_CODE_PICK_DOCUMENT, REQUEST_CODE_VIEW_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled pick, or a result with no data URI string, is ignored.
            REQUEST_CODE_PICK_DOCUMENT -> if (resultCode == Activity.RESULT_OK) {
                data?.dataString?.let { viewModel.processPickedDocument(it) }
            }
            // Runs for any result code, so the view model's documents temp dir is cleared whether
            // the viewer succeeded or was cancelled.
            REQUEST_CODE_VIEW_DOCUMENT -> viewModel.deleteDocumentsTempDir()
        }
    }

    /**
     * Only the OK button of the dialog tagged as the upload disclaimer reaches the view model.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        if (dialogTag == TAG_UPLOAD_DISCLAIMER) viewModel.onDisclaimerAccepted()
    }

    override fun onNegativeButtonClick(dialogTag: String) {}

    /**
     * Called by the see-all screen when a document is attached there. It forwards the document to
     * this screen's own target, then pops one more back stack entry after the one the see-all
     * screen pops itself.
     */
    override fun onDocumentAttached(document: Document) {
        (targetFragment as? OnDocumentsResultListener)?.onDocumentAttached(document)
        parentFragmentManager.popBackStack()
    }

    /**
     * Called by the write-cover-letter screen. The message goes to the view model rather than
     * straight to the target.
     */
    override fun onCoverLetterMessageEntered(message: String) {
        viewModel.onCoverLetterMessageEntered(message)
    }

    private fun openScreen(fragment: Fragment) {
        // Making this fragment the child's target is how the child finds its
        // OnDocumentsResultListener.
        fragment.setTargetFragment(this, 0)
        // Adds the child over the whole content view instead of replacing this screen, so this
        // screen stays underneath. The back stack entry lets back or popBackStack remove the
        // child, which slides out to the right.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right_application, 0, 0, R.anim.slide_out_right_application)
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val SCREEN_NAME = "documents"
        private const val ARG_DOCUMENT_TYPE = "document_type"
        private const val ARG_SELECTED_DOCUMENT = "selected_document"
        private const val ARG_COVER_LETTER_MESSAGE = "coverLetterMessage"
        internal const val TAG_UPLOAD_DISCLAIMER = "dialog_upload_disclaimer"
        /**
         * These differ from the see-all screen's 233 and 234, so each fragment's onActivityResult
         * matches only its own requests.
         */
        private const val REQUEST_CODE_PICK_DOCUMENT = 231
        private const val REQUEST_CODE_VIEW_DOCUMENT = 232

        /**
         * All three values go into the arguments, where the getters read them again after
         * recreation.
         */
        fun newInstance(documentType: Document.Type, selectedDocument: Document?, coverLetterMessage: String?): JobsDocumentsFragment =
            JobsDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DOCUMENT_TYPE, documentType)
                    putParcelable(ARG_SELECTED_DOCUMENT, selectedDocument)
                    putString(ARG_COVER_LETTER_MESSAGE, coverLetterMessage)
                }
            }

        /**
         * The view events both documents screens share: attach, message, pick, disclaimer, view
         * and error.
         */
        internal fun handleDocumentViewEvent(fragment: Fragment, viewEvent: JobsDocumentViewEvent, pickRequestCode: Int, viewRequestCode: Int) {
            // Null when there is no target or the target does not implement the listener. The
            // result is then dropped, but the screen still pops.
            val listener = fragment.targetFragment as? OnDocumentsResultListener
            when (viewEvent) {
                is OnAttached -> {
                    listener?.onDocumentAttached(viewEvent.document)
                    fragment.parentFragmentManager.popBackStack()
                }
                is OnCoverLetterMessage -> {
                    listener?.onCoverLetterMessageEntered(viewEvent.coverLetterMessage)
                    fragment.parentFragmentManager.popBackStack()
                }
                // Lets the member pick any openable file of any MIME type. The chosen file arrives
                // in the calling fragment's onActivityResult under pickRequestCode.
                OnPickDocument -> fragment.startActivityForResult(
                    Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), pickRequestCode
                )
                // The tag is how onPositiveButtonClick in both screens recognises this dialog.
                OnShowUploadDisclaimer -> MessageDialogFragment.show(
                    fragment, fragment.getString(R.string.document_manager_upload_disclaimer_title),
                    fragment.getString(R.string.document_manager_upload_and_manage_disclaimer_message),
                    fragment.getString(R.string.button_ok), TAG_UPLOAD_DISCLAIMER
                )
                is OnView -> viewEvent.document.view(fragment, viewEvent.file, fragment.getString(R.string.document_manager_open_file), viewRequestCode) {
                    // This lambda is passed to view as its fallback, and view decides when to run
                    // it. It shows the no-viewer-app error.
                    Toast.makeText(fragment.context, R.string.error_no_view_app, Toast.LENGTH_SHORT).show()
                }
                is ShowErrorMessage -> Toast.makeText(fragment.context, viewEvent.messageResId, Toast.LENGTH_LONG).show()
            }
        }
    }
}
