/*
 * View event singleton with no data, so every reference is the same object.
 */
package nz.co.fenrevel.jobs.document.redesigned

object OnPickDocument : JobsDocumentViewEvent()
