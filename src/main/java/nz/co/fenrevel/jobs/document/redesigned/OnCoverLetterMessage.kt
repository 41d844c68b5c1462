/*
 * View event carrying the cover letter message as a non-null String.
 */
package nz.co.fenrevel.jobs.document.redesigned

data class OnCoverLetterMessage(
    val coverLetterMessage: String
) : JobsDocumentViewEvent()
