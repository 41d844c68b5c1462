/*
 * Combines document type, labels, callbacks and a limit on shown documents into one parameter
 * object.
 */
package nz.co.fenrevel.jobs.document.model

import nz.co.fenrevel.wrapper.model.Document

data class JobsDocumentsEpoxyParams(
    val documentType: Document.Type,
    val jobsDocumentsLabels: JobsDocumentLabels,
    val jobsDocumentsCallBack: JobsDocumentsCallback,
    val maxDocumentsToShow: Int
)
