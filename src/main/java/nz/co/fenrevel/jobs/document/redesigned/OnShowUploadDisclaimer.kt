/*
 * View event singleton with no data, so all references share one instance.
 */
package nz.co.fenrevel.jobs.document.redesigned

object OnShowUploadDisclaimer : JobsDocumentViewEvent()
