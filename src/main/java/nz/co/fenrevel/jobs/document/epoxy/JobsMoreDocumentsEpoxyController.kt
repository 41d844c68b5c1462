/*
 * Builds the full document list that See all opens: a header with a description, then one
 * selectable row for every document, with no row limit. Labels and callbacks come from the same
 * params type as the shorter list. The cover letter message is accepted but not used in any row.
 */
package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import nz.co.fenrevel.jobs.document.model.JobsDocumentsEpoxyParams
import nz.co.fenrevel.wrapper.model.Document

internal class JobsMoreDocumentsEpoxyController(
    private val jobsDocumentsEpoxyParams: JobsDocumentsEpoxyParams
) : Typed3EpoxyController<List<Document>?, Document?, String?>() {

    companion object {
        private const val ID_HEADER = "header"
    }

    override fun buildModels(
        documents: List<Document>?,
        selectedDocument: Document?,
        coverLetterMessage: String?,
    ) {
        val jobsDocumentsLabels = jobsDocumentsEpoxyParams.jobsDocumentsLabels
        val jobsDocumentsCallBack = jobsDocumentsEpoxyParams.jobsDocumentsCallBack

        // A null or empty list builds no models at all, not even the header.
        if (!documents.isNullOrEmpty()) {
            JobsDocumentsHeaderEpoxyModel_()
                .id(ID_HEADER)
                .headerLabel(jobsDocumentsLabels.moreDocsPageTitle)
                .showDescription(true)
                .descriptionLabel(jobsDocumentsLabels.moreDocsDescription)
                .showSeeAll(false)
                .addTo(this)

            documents.forEach { document ->
                JobsDocumentsEpoxyModel_()
                    .id(document.savedDocumentId)
                    .document(document)
                    .onAttach(jobsDocumentsCallBack.onAttach)
                    .onView(jobsDocumentsCallBack.onView)
                    .apply {
                        // With no selected document, every row keeps the default selected value of
                        // false.
                        selectedDocument?.let {
                            selected(it.savedDocumentId == document.savedDocumentId)
                        }
                    }
                    .addTo(this)
            }
        }
    }
}
