/*
 * Sets up a JobsDocumentsFragment once its view exists. The back button finishes the hosting
 * activity. The toolbar and list get labels derived from the document type, and then the view
 * model loads the saved documents. The fragment's view model, selection and cover letter message
 * are read at invoke time.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.widget.ImageView
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.util.DocumentsLabelsExtensions
import nz.co.fenrevel.wrapper.model.Document

internal class JobsDocumentsSetupAction(
    private val fragment: JobsDocumentsFragment,
    // The fragment keeps its document type private, so it is handed in here
    private val documentType: Document.Type
) : () -> Unit {
    /**
     * requireView and requireActivity throw if the fragment has no view or is detached, so call
     * this only after the view is created.
     */
    override fun invoke() {
        fragment.requireView().findViewById<ImageView>(R.id.backCta).setOnClickListener {
            fragment.requireActivity().finish()
        }

        setupToolbarAndRecyclerView()
        loadDocuments()
    }

    private fun loadDocuments() {
        // Forwards the fragment's current cover letter message with the selection. An external
        // cache directory is required, because the non-null assertion throws when there is none.
        fragment.viewModel.loadSavedDocuments(
            documentType,
            fragment.selectedDocument,
            fragment.coverLetterMessage,
            fragment.requireContext().externalCacheDir!!
        )
    }

    private fun setupToolbarAndRecyclerView() {
        val labels = with(DocumentsLabelsExtensions) { documentType.getLabels(fragment.resources) }
        fragment.setupToolBar(viewLabels = labels)
        fragment.setupRecyclerView(viewLabels = labels)
    }
}
