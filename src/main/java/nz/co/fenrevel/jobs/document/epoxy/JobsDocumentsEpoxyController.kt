/*
 * Builds the Epoxy rows for a job's document picker from four inputs: the saved documents, the
 * selected document, a cover letter message and whether that message is selected. With no
 * documents it emits one empty-state row. Otherwise it emits a header, at most maxDocumentsToShow
 * document rows, an upload footer and, for cover-letter pickers, a cover-letter footer. Labels,
 * callbacks, the row limit and the document type all come from the params given at construction.
 * Each callback is passed to the rows as it is.
 */
package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.Typed4EpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels
import nz.co.fenrevel.jobs.document.model.JobsDocumentsCallback
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.wrapper.model.Document

internal class JobsDocumentsEpoxyController(
    private val jobsDocumentsEpoxyParams: JobsDocumentsEpoxyParams
) : Typed4EpoxyController<List<Document>?, Document?, String?, Boolean>() {

    /**
     * Fixed string ids let Epoxy match the one-off rows across rebuilds, while document rows use
     * their savedDocumentId.
     */
    companion object {
        private const val ID_HEADER = "header"
        private const val ID_FOOTER = "footer"
        private const val ID_EMPTY_STATE = "emptyState"
        private const val ID_COVER_LETTER_FOOTER = "coverLetterFooter"
    }

    override fun buildModels(
        documents: List<Document>?,
        selectedDocument: Document?,
        coverLetterMessage: String?,
        isCoverLetterMessageSelected: Boolean
    ) {
        val jobsDocumentsLabels = jobsDocumentsEpoxyParams.jobsDocumentsLabels
        val jobsDocumentsCallBack = jobsDocumentsEpoxyParams.jobsDocumentsCallBack

        // A null list and an empty list both lead to the empty state, so the header and footers
        // are never shown without documents.
        if (documents.isNullOrEmpty()) {
            buildEmptyStateModel(
                jobsDocumentsLabels = jobsDocumentsLabels,
                callback = jobsDocumentsCallBack,
                coverLetterMessage = coverLetterMessage
            )
        } else {
            // For example, with 5 documents and a limit of 3, See all is shown and 3 rows are
            // built; with exactly 3 documents, See all stays hidden.
            val showSeeAllCTA = documents.size > jobsDocumentsEpoxyParams.maxDocumentsToShow

            buildHeaderModel(
                jobsDocumentsLabels = jobsDocumentsLabels,
                callback = jobsDocumentsCallBack,
                showSeeAllCTA = showSeeAllCTA
            )

            // minOf keeps subList inside the list's bounds when there are fewer documents than the
            // limit.
            buildDocumentsModel(
                documents = documents.subList(
                    0,
                    minOf(
                        jobsDocumentsEpoxyParams.maxDocumentsToShow,
                        documents.size
                    )
                ),
                jobsDocumentsCallBack = jobsDocumentsCallBack,
                selectedDocumentId = selectedDocument
            )

            // Named arguments are used here because the callee takes the callback and labels in
            // the reverse order.
            buildDocumentsFooterModels(
                jobsDocumentsLabels = jobsDocumentsLabels,
                callback = jobsDocumentsCallBack,
                coverLetterMessage = coverLetterMessage,
                isCoverLetterMessageSelected = isCoverLetterMessageSelected
            )
        }
    }

    private fun buildHeaderModel(
        jobsDocumentsLabels: JobsDocumentLabels,
        callback: JobsDocumentsCallback,
        showSeeAllCTA: Boolean
    ) {
        val header = jobsDocumentsLabels.pageTitle

        JobsDocumentsHeaderEpoxyModel_()
            .id(ID_HEADER)
            .headerLabel(header)
            .showSeeAll(showSeeAllCTA)
            .onSeeAll(callback.onSeeAll)
            .addTo(this)
    }

    private fun buildDocumentsModel(
        documents: List<Document>,
        jobsDocumentsCallBack: JobsDocumentsCallback,
        selectedDocumentId: Document?
    ) {
        documents.forEach { document ->
            JobsDocumentsEpoxyModel_()
                .id(document.savedDocumentId)
                .document(document)
                .onAttach(jobsDocumentsCallBack.onAttach)
                .onView(jobsDocumentsCallBack.onView)
                .apply {
                    // With no selected document, selected is not set, so every row keeps the
                    // model's default of false.
                    selectedDocumentId?.let {
                        selected(it.savedDocumentId == document.savedDocumentId)
                    }
                }
                .addTo(this)
        }
    }

    private fun buildDocumentsFooterModels(
        callback: JobsDocumentsCallback,
        jobsDocumentsLabels: JobsDocumentLabels,
        coverLetterMessage: String?,
        isCoverLetterMessageSelected: Boolean
    ) {
        JobsDocumentsFooterEpoxyModel_()
            .id(ID_FOOTER)
            .footerLabel(jobsDocumentsLabels.uploadCtaTitle)
            .onUpload(callback.onUpload)
            .addTo(this)

        // The cover-letter row is only added for cover-letter pickers, and it follows the upload
        // footer.
        if (jobsDocumentsEpoxyParams.documentType == Document.Type.COVER_LETTER) {
            JobsDocumentsCoverLetterFooterEpoxyModel_()
                .id(ID_COVER_LETTER_FOOTER)
                .onWriteCoverLetter(callback.onWriteCoverLetter)
                .coverLetterMessage(coverLetterMessage)
                .messageSelected(isCoverLetterMessageSelected)
                .onSelect(callback.onSelectCoverLetterMessage)
                .addTo(this)
        }
    }

    /**
     * Unlike the footer path, the empty state gets the cover letter message and write callback
     * whatever the document type.
     */
    private fun buildEmptyStateModel(
        jobsDocumentsLabels: JobsDocumentLabels,
        callback: JobsDocumentsCallback,
        coverLetterMessage: String?
    ) {
        JobsDocumentsEmptyStateEpoxyModel_()
            .id(ID_EMPTY_STATE)
            .labels(jobsDocumentsLabels)
            .onUpload(callback.onUpload)
            .coverLetterMessage(coverLetterMessage)
            .onWriteCoverLetter(callback.onWriteCoverLetter)
            .addTo(this)
    }
}
