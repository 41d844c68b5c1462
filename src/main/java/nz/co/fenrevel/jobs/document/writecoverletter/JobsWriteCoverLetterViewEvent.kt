/*
 * Sealed root type for view events of the write-cover-letter screen; it declares no members.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

sealed class JobsWriteCoverLetterViewEvent
