/*
 * Sets up a JobsMoreDocumentsFragment in the same order as the documents screen. The back button
 * finishes the activity, the toolbar and list get type-based labels, and then the saved documents
 * load.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.widget.ImageView
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.util.DocumentsLabelsExtensions
import nz.co.fenrevel.wrapper.model.Document

internal class JobsMoreDocumentsSetupAction(
    private val fragment: JobsMoreDocumentsFragment,
    // The fragment keeps its document type private, so it is handed in here
    private val documentType: Document.Type
) : () -> Unit {
    override fun invoke() {
        fragment.requireView().findViewById<ImageView>(R.id.backCta).setOnClickListener {
            fragment.requireActivity().finish()
        }

        setupToolbarAndRecyclerView()
        loadDocuments()
    }

    private fun loadDocuments() {
        // Unlike JobsDocumentsSetupAction, this passes no cover letter message, only the type, the
        // selection and the cache directory.
        fragment.viewModel.loadSavedDocuments(
            documentType,
            fragment.selectedDocument,
            null,
            fragment.requireContext().externalCacheDir!!
        )
    }

    private fun setupToolbarAndRecyclerView() {
        val labels = with(DocumentsLabelsExtensions) { documentType.getLabels(fragment.resources) }
        fragment.setupToolBar(viewLabels = labels)
        fragment.setupRecyclerView(viewLabels = labels)
    }
}
