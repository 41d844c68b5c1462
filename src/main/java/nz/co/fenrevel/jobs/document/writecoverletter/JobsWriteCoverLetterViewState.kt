/*
 * Base type for what the cover letter screen renders.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

sealed class JobsWriteCoverLetterViewState
