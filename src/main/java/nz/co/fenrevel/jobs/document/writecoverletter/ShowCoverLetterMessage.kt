/*
 * Store event from onLoad carrying the message, limit and remaining-count label.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

data class ShowCoverLetterMessage(
    val coverLetterMessage: String?,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) : JobsWriteCoverLetterEvent()
