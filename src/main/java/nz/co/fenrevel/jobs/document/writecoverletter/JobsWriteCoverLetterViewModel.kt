/*
 * Backs a cover-letter editing screen. onLoad picks the message to show (the one already held,
 * else the one passed in, else the last sent one from preferences) and sends a
 * ShowCoverLetterMessage event to the store. The store's state is turned into Loading or
 * CoverLetterMessage by stateMapper. As the user types, onWriteCoverLetter keeps the text and
 * emits a remaining-characters label as a view event, and onSave emits that same text.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import androidx.lifecycle.ViewModel
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class JobsWriteCoverLetterViewModel(
    initialState: JobsWriteCoverLetterState,
    private val preferencesManager: JobApplicationPreferencesManager
) : ViewModel(), ScaffoldStoreViewModel<
        JobsWriteCoverLetterState,
        JobsWriteCoverLetterEvent,
        JobsWriteCoverLetterViewState,
        JobsWriteCoverLetterViewEvent
        > by ScaffoldStoreViewModelDelegate(Store(initialState), Companion::stateMapper) {

    // Null until onLoad or onWriteCoverLetter sets it; once set, later onLoad calls keep it, so
    // typed text survives a reload.
    private var coverLetterMessage: String? = null

    fun onLoad(newMessage: String?) {
        val maxCharactersAllowedOnCoverLetterMessage =
            preferencesManager.maxCharactersAllowedOnCoverLetterMessage

        if (coverLetterMessage == null) {
            // Always show any previous message in the user's state (e.g. if the activity was
            // re-initialised in the foreground. If a new message is provided, show that. Otherwise
            // fall back to the last sent message.
            val lastSentCoverLetterMessage = preferencesManager.lastSentCoverLetterMessage
            coverLetterMessage = newMessage ?: lastSentCoverLetterMessage
        }
        coverLetterMessage?.let {
            // A blank message such as "   " falls through to the empty event below, which shows
            // the full limit as its label.
            if (it.isNotBlank()) {
                store.send(
                    ShowCoverLetterMessage(
                        coverLetterMessage,
                        maxCharactersAllowedOnCoverLetterMessage,
                        getCharactersLimitLabel(it)
                    )
                )
                // Returning here stops the fallback event from also being sent, so each call sends
                // exactly one ShowCoverLetterMessage.
                return
            }
        }

        // Fall back to displaying the max character limit.
        store.send(
            ShowCoverLetterMessage(
                null,
                maxCharactersAllowedOnCoverLetterMessage,
                getCharactersLimitLabel()
            )
        )
    }

    fun onWriteCoverLetter(message: CharSequence) {
        this.coverLetterMessage = message.toString()

        // Only a view event is sent here, not a store event, so the model state keeps the message
        // from the last onLoad.
        sendViewEvent(OnMessageEntered(getCharactersLimitLabel(message.toString())))
    }

    fun onSave() {
        // The message is null if onLoad found no message and nothing has been typed.
        sendViewEvent(OnSaveCoverLetterMessage(coverLetterMessage))
    }

    // The label is the limit minus the text length, for example 500 - 120 = "380". It goes
    // negative for overlong text, for example 520 characters gives "-20". The empty default gives
    // the full limit.
    private fun getCharactersLimitLabel(message: String = ""): String {
        val numberOfCharacters = message.length
        val maxCharactersAllowedOnCoverLetterMessage =
            preferencesManager.maxCharactersAllowedOnCoverLetterMessage

        val label = maxCharactersAllowedOnCoverLetterMessage - numberOfCharacters
        return label.toString()
    }

    companion object {
        /**
         * While isLoading is true the message fields are ignored; otherwise they are copied across
         * unchanged.
         */
        fun stateMapper(modelState: JobsWriteCoverLetterState): JobsWriteCoverLetterViewState =
            if (modelState.isLoading) {
                Loading
            } else {
                CoverLetterMessage(
                    modelState.coverLetterMessage,
                    modelState.maxCharactersAllowed,
                    modelState.characterLimitLabel
                )
            }
    }
}
