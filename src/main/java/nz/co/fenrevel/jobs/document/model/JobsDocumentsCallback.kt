/*
 * Bundles document action handlers; only attach and view are required, while the rest default to
 * no-op lambdas.
 */
package nz.co.fenrevel.jobs.document.model

import nz.co.fenrevel.wrapper.model.Document

data class JobsDocumentsCallback(
    val onAttach: (Document) -> Unit,
    val onView: (Document) -> Unit,
    val onUpload: () -> Unit = {},
    val onWriteCoverLetter: (String) -> Unit = {},
    val onSelectCoverLetterMessage: (String) -> Unit = {},
    val onSeeAll: () -> Unit = {}
)
