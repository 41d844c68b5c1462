/*
 * View state holding the documents, the selection and the cover letter message. isLoading is
 * private, yet it still counts in equals, hashCode and toString.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class SavedDocuments(
    private val isLoading: Boolean,
    val documents: List<Document>,
    val selectedDocument: Document?,
    val coverLetterMessage: String?,
    val isCoverLetterMessageSelected: Boolean
) : JobsDocumentViewState()
