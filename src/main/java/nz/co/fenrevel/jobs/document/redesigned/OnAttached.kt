/*
 * View event carrying a single Document, compared by value as a data class.
 */
package nz.co.fenrevel.jobs.document.redesigned

import nz.co.fenrevel.wrapper.model.Document

data class OnAttached(
    val document: Document
) : JobsDocumentViewEvent()
