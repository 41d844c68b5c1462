/*
 * Drives a saved-documents screen: it loads the user's documents of one type into a store, and
 * lets the user view, attach or upload a document, with each outcome reported as a one-off view
 * event. Work runs on the IO scheduler and results come back on the main thread. Every
 * subscription goes into one CompositeDisposable, which onCleared clears. loadSavedDocuments must
 * run first, because it sets documentType and documentsTempDir, which the picking, viewing and
 * cleanup paths read. A picked file is checked by extension and size, read whole, Base64-encoded
 * and uploaded, and a successful upload ends in the same attach event as choosing an existing
 * document.
 */
package nz.co.fenrevel.jobs.document.redesigned

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
import nz.co.fenrevel.jobs.document.DocumentsManager
import nz.co.fenrevel.jobs.document.DocumentsPresenter
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger
import nz.co.fenrevel.jobs.document.exceptions.DocumentGenericException
import nz.co.fenrevel.jobs.document.exceptions.DocumentTooLargeException
import nz.co.fenrevel.jobs.document.exceptions.DocumentUnsupportedException
import nz.co.fenrevel.jobs.document.saveAsTempFile
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import timber.log.Timber

/**
 * The delegate is built from a Store seeded with initialState and from stateMapper, so the model
 * state and what the view renders stay separate types.
 */
class JobsDocumentViewModel(
    initialState: JobsDocumentState,
    private val documentsManager: DocumentsManager,
    private val contentResolver: ContentResolver,
    private val preferencesManager: JobApplicationPreferencesManager,
    private val analyticsLogger: JobsDocumentsAnalyticsLogger,
) : ViewModel(),
    ScaffoldStoreViewModel<JobsDocumentState, JobsDocumentEvent, JobsDocumentViewState, JobsDocumentViewEvent>
    by ScaffoldStoreViewModelDelegate(Store(initialState), ::stateMapper) {
    /**
     * Holds every subscription started here, so that onCleared can stop pending loads, uploads and
     * file work together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned only in loadSavedDocuments; reading it or documentsTempDir before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentType: Document.Type
    private lateinit var documentsTempDir: File
    /**
     * Stays empty until logPageView runs, and every button-click analytics event except the
     * disclaimer one is tagged with it.
     */
    private var screenName: String = ""
    /**
     * Starts from the last sent message in preferences, may be replaced in loadSavedDocuments, and
     * is set to null after a cover letter upload succeeds.
     */
    private var coverLetterMessage: String? = preferencesManager.lastSentCoverLetterMessage

    fun logPageView(screenName: String) {
        this.screenName = screenName
        analyticsLogger.sendOpenScreenEvent(screenName)
    }

    fun loadSavedDocuments(
        documentType: Document.Type,
        selectedDocument: Document?,
        coverLetterMessage: String?,
        externalCacheDir: File,
    ) {
        this.documentType = documentType
        // openDocument writes temp copies into this directory and deleteDocumentsTempDir removes
        // the whole directory.
        this.documentsTempDir = File(externalCacheDir, "documents")
        var isCoverLetterMessageSelected = false
        // A non-null argument both replaces the cached message and marks it selected; a null
        // argument keeps the preference value with the flag false.
        if (coverLetterMessage != null) {
            isCoverLetterMessageSelected = true
            this.coverLetterMessage = coverLetterMessage
        }

        // Each emitted body becomes a ShowDocuments state with isLoading false; any failure,
        // including one raised by bodyOrError, only sends an error view event and leaves the store
        // unchanged.
        documentsManager.retrieveSavedDocuments(documentType.stringValue)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onError = {
                    sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_load))
                },
                onNext = { documents ->
                    store.send(
                        ShowDocuments(
                            isLoading = false,
                            documents = documents.items,
                            selectedDocument = selectedDocument,
                            coverLetterMessage = this.coverLetterMessage,
                            isCoverLetterMessageSelected = isCoverLetterMessageSelected,
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    /**
     * Also the final step of a successful upload, so it logs an "attach" click there too.
     */
    fun onAttached(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "attach")
        sendViewEvent(OnAttached(document))
    }

    /**
     * A document that still carries inline Base64 data opens straight from it; otherwise the full
     * document is first fetched by its savedDocumentId.
     */
    fun onView(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "view")
        if (document.savedDocumentData != null) {
            openDocument(document)
        } else {
            retrieveAndOpenDocument(document)
        }
    }

    fun onUpload() {
        analyticsLogger.sendButtonClickEvent(screenName, "upload")
        // shouldDisplayDisclaimer is true once the stored time has passed, so exactly one of the
        // two branches below runs.
        val isDisclaimerDismissed = !shouldDisplayDisclaimer()
        when {
            !isDisclaimerDismissed -> sendViewEvent(OnShowUploadDisclaimer)
            isDisclaimerDismissed -> sendViewEvent(OnPickDocument)
        }
    }

    /**
     * Logs under the fixed screen name "documents", and moves the disclaimer time forward before
     * picking, so the next onUpload goes straight to the picker.
     */
    fun onDisclaimerAccepted() {
        analyticsLogger.sendButtonClickEvent(
            "documents",
            "disclaimer-ok",
        )
        updateDisclaimerDate()
        sendViewEvent(OnPickDocument)
    }

    fun processPickedDocument(
        uri: String,
    ) {
        // All checks run inside the callable, so each thrown exception reaches onError, where
        // unsupported and too-large files get their own messages and everything else gets the
        // generic upload message.
        Single.fromCallable {
            val parsedUri = Uri.parse(uri)
            var fileName: String? = null
            // -1 means the size is unknown, and it stays that way when the query returns null or
            // no rows.
            var fileSize = -1L

            val projection = arrayOf(
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
            )

            // Only the first row is read, and use closes the cursor even when reading a column
            // throws.
            contentResolver.query(parsedUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    fileName =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                }
            }

            // Fall back to the URI's last path segment when the document provider gives no name
            if (StringUtil.isEmpty(fileName)) {
                fileName = parsedUri.lastPathSegment
            }

            if (fileSize < 0) {
                // Fall back to when the file provider doesn't provide the file size
                fileSize = FileUtil.getFileSize(uri)
            }

            val fileExtension = FileUtil.getFileExtension(fileName)
            // A name without an extension gives null here and is rejected the same way as an
            // unsupported type.
            if (fileExtension == null || !DocumentsPresenter.isSupportedDocument(fileExtension)) {
                throw DocumentUnsupportedException()
            }
            // A size of zero or below is treated as unknown and skips the limit check, so such a
            // file is read in full.
            if (fileSize > 0 && !DocumentsPresenter.isDocumentWithinSizeLimits(fileSize)) {
                throw DocumentTooLargeException()
            }

            try {
                // The whole file is loaded into memory, which is why OutOfMemoryError is caught
                // below and turned into the generic error.
                val inputStream = contentResolver.openInputStream(parsedUri)!!
                val documentData = FileUtil.read(inputStream)
                // Base64.DEFAULT wraps its output with line breaks, and that wrapped text is what
                // gets uploaded.
                val encodedString = Base64.encodeToString(documentData, Base64.DEFAULT)
                Document().apply {
                    this.fileName = fileName
                    this.type = documentType
                    this.savedDocumentData = encodedString
                }
            } catch (e: FileNotFoundException) {
                throw DocumentGenericException()
            } catch (e: OutOfMemoryError) {
                throw DocumentGenericException()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val error: Int = when (it) {
                        is DocumentUnsupportedException ->
                            R.string.document_manager_unsupported_document_message

                        is DocumentTooLargeException ->
                            R.string.error_document_too_large

                        else -> R.string.document_manager_not_able_to_upload
                    }
                    sendViewEvent(ShowErrorMessage(error))
                },
                onSuccess = {
                    uploadDocument(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Only forwards the text to the view; the cached coverLetterMessage field is not changed here.
     */
    fun onCoverLetterMessageEntered(message: String) {
        sendViewEvent(OnCoverLetterMessage(message))
    }

    /**
     * On a successful response, the inline data is dropped and the server id is stored, so a later
     * onView fetches the document by id; a response without success sends no event at all.
     */
    private fun uploadDocument(document: Document) {
        analyticsLogger.sendButtonClickEvent(screenName, "upload")
        val uploadDocumentRequest = UploadDocumentRequest.Builder(document.type).apply {
            this.setFileName(document.fileName)
            this.setDocumentData(document.savedDocumentData)
        }.build()

        documentsManager.uploadDocument(uploadDocumentRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onError = { sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_upload)) },
                onNext = { response ->
                    if (response.isSuccess) {
                        document.savedDocumentData = null
                        document.savedDocumentId = response.savedDocumentId
                        // Clearing the cache means a later loadSavedDocuments call with a null
                        // message shows no cover letter message.
                        if (document.type == Document.Type.COVER_LETTER) {
                            coverLetterMessage = null
                        }
                        onAttached(document)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * An empty result from saveAsTempFile is reported with the same message as a thrown failure.
     */
    private fun openDocument(document: Document) {
        Single.fromCallable {
            document.saveAsTempFile(documentsTempDir)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view)) },
                onSuccess = {
                    if (it.isPresent) {
                        val tempFile = it.get()
                        sendViewEvent(OnView(document, tempFile))
                    } else {
                        sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view))
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Deletion errors are logged and swallowed; a false result from a partial deletion is ignored.
     */
    fun deleteDocumentsTempDir() {
        Observable.fromCallable {
            documentsTempDir.deleteRecursively()
        }.subscribeOn(Schedulers.io())
            .doOnError {
                Timber.w(it, "Failed to delete temp dir")
            }
            .onErrorResumeNext(Observable.empty())
            .subscribe()
            .addTo(disposables)
    }

    /**
     * The fetched document goes through openDocument, which writes it to the temp directory before
     * the view gets it.
     */
    private fun retrieveAndOpenDocument(savedDocument: Document) {
        documentsManager.retrieveSavedDocument(savedDocument.savedDocumentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bodyOrError()
            .subscribeBy(
                onError = { sendViewEvent(ShowErrorMessage(R.string.document_manager_not_able_to_view)) },
                onNext = {
                    openDocument(it)
                }
            )
            .addTo(disposables)
    }

    private fun shouldDisplayDisclaimer(): Boolean {
        val today: Calendar = Calendar.getInstance()
        // Compares the current time with the stored time, both in epoch milliseconds.
        return (today.timeInMillis >= preferencesManager.uploadDisclaimerDate)
    }

    private fun updateDisclaimerDate() {
        val date = Calendar.getInstance()
        // Calendar.add clamps the day, so accepting on the 31st gives the last day of a shorter
        // target month.
        date.add(Calendar.MONTH, 3)
        preferencesManager.uploadDisclaimerDate = (date.timeInMillis)
    }

    override fun onCleared() {
        // clear disposes every pending subscription, so no callback can send events after the
        // ViewModel ends.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * A loading state maps to Loading; any other state is copied field by field into
         * SavedDocuments, whose isLoading is therefore always false.
         */
        fun stateMapper(modelState: JobsDocumentState): JobsDocumentViewState {
            return if (modelState.isLoading) {
                Loading
            } else {
                SavedDocuments(
                    isLoading = modelState.isLoading,
                    documents = modelState.documents,
                    selectedDocument = modelState.selectedDocument,
                    coverLetterMessage = modelState.coverLetterMessage,
                    isCoverLetterMessageSelected = modelState.isCoverLetterMessageSelected,
                )
            }
        }
    }
}
