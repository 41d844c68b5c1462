/*
 * View state holding the cover letter text, its character limit and limit label.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

data class CoverLetterMessage(
    val coverLetterMessage: String?,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) : JobsWriteCoverLetterViewState()
