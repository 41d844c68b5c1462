/*
 * Supplies the documents presenter, the manager it uses (built over FenreVelWrapper), and the
 * starting states for the redesigned documents screen and the write-cover-letter screen. None of
 * the providers is scoped, so each injection gets new objects.
 */
package nz.co.fenrevel.jobs.document.dagger

import android.content.ContentResolver
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.DocumentsManager
import nz.co.fenrevel.jobs.document.DocumentsPresenter
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object JobsDocumentsModule {

    /**
     * JvmStatic lets Dagger call these object methods statically, without an instance.
     */
    @JvmStatic
    @Provides
    fun providePresenter(
        contentResolver: ContentResolver,
        documentsManager: DocumentsManager,
    ): DocumentsPresenter {
        return DocumentsPresenter(contentResolver, documentsManager)
    }

    @JvmStatic
    @Provides
    fun provideDocumentsManager(wrapper: FenreVelWrapper): DocumentsManager {
        return DocumentsManager(wrapper)
    }

    @JvmStatic
    @Provides
    fun provideInitialState(): JobsDocumentState {
        return JobsDocumentState()
    }

    @JvmStatic
    @Provides
    fun provideInitialWriteCoverLetterState(
        preferencesManager: JobApplicationPreferencesManager,
    ): JobsWriteCoverLetterState {
        // The message and label start empty; only the character cap comes from preferences.
        return JobsWriteCoverLetterState(
            maxCharactersAllowed = preferencesManager.maxCharactersAllowedOnCoverLetterMessage,
            coverLetterMessage = "",
            characterLimitLabel = ""
        )
    }
}
