/*
 * View event emitted on save, carrying the current message, possibly null.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

data class OnSaveCoverLetterMessage(val message: String?) : JobsWriteCoverLetterViewEvent()
