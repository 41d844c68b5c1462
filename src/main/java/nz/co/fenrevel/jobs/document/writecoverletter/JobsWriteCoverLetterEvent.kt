/*
 * Sealed root of the events that JobsWriteCoverLetterState.reduce consumes, including
 * ShowCoverLetterMessage.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

sealed class JobsWriteCoverLetterEvent
