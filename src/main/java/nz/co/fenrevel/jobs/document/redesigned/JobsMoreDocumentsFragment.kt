/*
 * Lists every saved document of one type so the member can attach or view one. It is the see-all
 * screen that JobsDocumentsFragment opens. It uses the same view model class, layout and shared
 * event handler as that screen. Its callback sends only attach and view to the view model, and it
 * passes Int.MAX_VALUE as the count. newInstance stores the type and selection in the arguments,
 * onViewCreated starts the scaffold setup, and each state refreshes the Epoxy controller. Picker
 * and viewer results come back through onActivityResult.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_jobs_documents.*
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.jobs.common.ViewModelFactory
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent
import nz.co.fenrevel.jobs.document.dagger.getDocumentsComponent
import nz.co.fenrevel.jobs.document.epoxy.JobsMoreDocumentsEpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels
import nz.co.fenrevel.jobs.document.model.JobsDocumentsCallback
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.model.Document

/**
 * All of the member's saved documents of one type ("see all" from [JobsDocumentsFragment]).
 * An attached document goes to the target fragment.
 */
class JobsMoreDocumentsFragment : DaggerFragment<JobsDocumentsComponent>(),
    ScaffoldView<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent, JobsDocumentViewModel>,
    MessageDialogFragment.OnDialogButtonClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<JobsDocumentViewModel>

    override lateinit var viewModel: JobsDocumentViewModel

    private var epoxyController: JobsMoreDocumentsEpoxyController? = null

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was not
     * built through newInstance.
     */
    private val documentType: Document.Type
        get() = requireArguments().getSerializable(ARG_DOCUMENT_TYPE) as Document.Type

    val selectedDocument: Document?
        get() = requireArguments().getParcelable(ARG_SELECTED_DOCUMENT)

    override fun createComponent(): JobsDocumentsComponent = requireContext().getDocumentsComponent()

    override fun inject(component: JobsDocumentsComponent?) {
        component?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it is a separate instance from the one JobsDocumentsFragment
        // holds, with its own state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobsDocumentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_jobs_documents, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a page view under this screen's own name, and only on first creation, not on
        // restore.
        if (savedInstanceState == null) viewModel.logPageView(SCREEN_NAME)
        setupView(this, savedInstanceState, JobsMoreDocumentsSetupAction(this, documentType))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(this, outState)
    }

    fun setupToolBar(viewLabels: JobsDocumentLabels) {
        // Uses the see-all title label instead of the main title.
        toolbarTitle.text = viewLabels.moreDocsToolBarTitle
    }

    fun setupRecyclerView(viewLabels: JobsDocumentLabels) {
        // Only attach and view reach the view model. The upload, writing and see-all slots take
        // JobsMoreDocumentsNoOpAction and JobsMoreDocumentsStringAction.
        val callback = JobsDocumentsCallback(
            onAttach = { viewModel.onAttached(it) },
            onView = { viewModel.onView(it) },
            onUpload = JobsMoreDocumentsNoOpAction,
            onWriteCoverLetter = JobsMoreDocumentsStringAction,
            onSelectCoverLetterMessage = JobsMoreDocumentsStringAction,
            onSeeAll = JobsMoreDocumentsNoOpAction
        )
        // Passing Int.MAX_VALUE as the count means it can never be smaller than the number of
        // documents in a state.
        epoxyController = JobsMoreDocumentsEpoxyController(JobsDocumentsEpoxyParams(documentType, viewLabels, callback, Int.MAX_VALUE))
        jobsDocumentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        jobsDocumentsRecyclerView.adapter = epoxyController?.adapter
    }

    override fun onViewStateChanged(oldViewState: JobsDocumentViewState?, newViewState: JobsDocumentViewState) {
        progressBar.isVisible = newViewState == Loading
        if (newViewState is SavedDocuments) {
            // Unlike the main screen, this call passes no cover-letter-selected flag to the
            // controller.
            epoxyController?.setData(newViewState.documents, newViewState.selectedDocument, newViewState.coverLetterMessage)
        }
    }

    override fun onViewEvent(viewEvent: JobsDocumentViewEvent) {
        // In the shared handler, attach results go to this fragment's target, and the request
        // codes are this screen's own.
        JobsDocumentsFragment.handleDocumentViewEvent(this, viewEvent, REQUEST_CODE_PICK_DOCUMENT, REQUEST_CODE_VIEW_DOCUMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_DOCUMENT -> if (resultCode == Activity.RESULT_OK) {
                data?.dataString?.let { viewModel.processPickedDocument(it) }
            }
            // Clears the temp dir after any viewer result, whatever the result code.
            REQUEST_CODE_VIEW_DOCUMENT -> viewModel.deleteDocumentsTempDir()
        }
    }

    override fun onPositiveButtonClick(dialogTag: String) {
        // Compares against JobsDocumentsFragment's tag because the shared handler shows the
        // disclaimer under that tag.
        if (dialogTag == JobsDocumentsFragment.TAG_UPLOAD_DISCLAIMER) viewModel.onDisclaimerAccepted()
    }

    override fun onNegativeButtonClick(dialogTag: String) {}

    companion object {
        private const val SCREEN_NAME = "moreDocuments"
        private const val ARG_DOCUMENT_TYPE = "document_type"
        private const val ARG_SELECTED_DOCUMENT = "selected_document"
        /**
         * Kept apart from the main screen's 231 and 232.
         */
        private const val REQUEST_CODE_PICK_DOCUMENT = 233
        private const val REQUEST_CODE_VIEW_DOCUMENT = 234

        /**
         * Takes no cover letter message, unlike JobsDocumentsFragment.newInstance.
         */
        fun newInstance(documentType: Document.Type, selectedDocument: Document?): JobsMoreDocumentsFragment =
            JobsMoreDocumentsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DOCUMENT_TYPE, documentType)
                    putParcelable(ARG_SELECTED_DOCUMENT, selectedDocument)
                }
            }
    }
}
