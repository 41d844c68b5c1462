/*
 * View state singleton that carries no data, named for the loading phase.
 */
package nz.co.fenrevel.jobs.document.redesigned

object Loading : JobsDocumentViewState()
