/*
 * Parcelable cover-letter screen state that starts out loading with no message. reduce turns
 * ShowCoverLetterMessage into a copy that stops loading and takes the event's message, limit and
 * label.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class JobsWriteCoverLetterState(
    val isLoading: Boolean = true,
    val coverLetterMessage: String? = null,
    val maxCharactersAllowed: Int,
    val characterLimitLabel: String
) : ParcelableState<JobsWriteCoverLetterEvent, JobsWriteCoverLetterState> {
    override fun reduce(
        event: JobsWriteCoverLetterEvent
    ): JobsWriteCoverLetterState {
        // This when is an expression over a sealed type, so it must stay exhaustive: each new
        // event subclass needs a branch here.
        return when (event) {
            is ShowCoverLetterMessage -> copy(
                isLoading = false,
                coverLetterMessage = event.coverLetterMessage,
                maxCharactersAllowed = event.maxCharactersAllowed,
                characterLimitLabel = event.characterLimitLabel
            )
        }
    }
}
