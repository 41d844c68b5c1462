/*
 * View state that stateMapper returns while the model state is loading.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

object Loading : JobsWriteCoverLetterViewState()
