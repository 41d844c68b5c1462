/*
 * Holds the parcelable state for the document list and builds a new state from each
 * JobsDocumentEvent through reduce. A fresh instance starts loading, with no documents, no
 * selection and no cover letter message, until an event replaces it.
 */
package nz.co.fenrevel.jobs.document.redesigned

import kotlinx.android.parcel.Parcelize
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState
import nz.co.fenrevel.wrapper.model.Document

@Parcelize
data class JobsDocumentState(
    val isLoading: Boolean = true,
    val documents: List<Document> = emptyList(),
    val selectedDocument: Document? = null,
    val coverLetterMessage: String? = null,
    val isCoverLetterMessageSelected: Boolean = false,
) : ParcelableState<JobsDocumentEvent, JobsDocumentState> {
    override fun reduce(event: JobsDocumentEvent): JobsDocumentState {
        // A when expression over a sealed class must be exhaustive, so each new event subtype
        // needs a branch here. ShowDocuments overwrites all five fields, so nothing carries over
        // from the previous state.
        return when (event) {
            is ShowDocuments -> copy(
                isLoading = event.isLoading,
                documents = event.documents,
                selectedDocument = event.selectedDocument,
                coverLetterMessage = event.coverLetterMessage,
                isCoverLetterMessageSelected = event.isCoverLetterMessageSelected,
            )
        }
    }
}
