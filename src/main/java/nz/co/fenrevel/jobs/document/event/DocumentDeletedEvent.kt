/*
 * Data class holding only the integer id of a deleted document.
 */
package nz.co.fenrevel.jobs.document.event

data class DocumentDeletedEvent(val documentId: Int)
