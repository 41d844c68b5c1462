package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

/**
 * Receives what the redesigned documents screens return: an attached document or a written cover
 * letter message. Implemented by the fragment that opened them (their target fragment).
 */
interface OnDocumentsResultListener {
    fun onDocumentAttached(document: Document)
    fun onCoverLetterMessageEntered(message: String)
}
