/*
 * Event for the documents screen: the loading flag, the document list, the selected document and
 * an optional cover letter message with its selection flag.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class ShowDocuments(
    val isLoading: Boolean,
    val documents: List<Document>,
    val selectedDocument: Document?,
    val coverLetterMessage: String?,
    val isCoverLetterMessageSelected: Boolean
) : JobsDocumentEvent()
