/*
 * Sealed root type for view states, which Loading and SavedDocuments extend.
 */
package nz.co.fenrevel.jobs.document.redesigned

sealed class JobsDocumentViewState
