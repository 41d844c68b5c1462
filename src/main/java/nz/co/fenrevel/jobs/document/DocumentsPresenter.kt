/*
 * Lists, picks, uploads, opens and deletes a user's saved documents of one type, and reports every
 * outcome through DocumentsView. initialize must run first because it sets the lateinit
 * documentType that fetching and picking use. Fetched lists are cached in documents and pushed to
 * the view by refreshDocuments, together with selectedDocumentPosition. A picked file is read
 * through the ContentResolver, checked, Base64-encoded and uploaded, and a successful upload or
 * delete triggers a silent reload. Network and file work runs on the io scheduler, and results are
 * handled on the main thread, where the shared flags are read and written.
 */
package nz.co.fenrevel.jobs.document

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException

import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.FileUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.jobs.document.exceptions.DocumentGenericException
import nz.co.fenrevel.jobs.document.exceptions.DocumentTooLargeException
import nz.co.fenrevel.jobs.document.exceptions.DocumentUnsupportedException
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest

import retrofit2.HttpException

import timber.log.Timber

class DocumentsPresenter(private val contentResolver: ContentResolver, private val documentsManager: DocumentsManager) : MVPPresenter<DocumentsPresenter.DocumentsView>() {

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var documentType: Document.Type
    private var originallySelectedDocument: Document? = null
    /**
     * Cached list from the last fetch; null means not yet loaded or cleared by reset, and a
     * non-null value lets a non-silent loadDocuments skip the network.
     */
    private var documents: CollectionContainer<Document>? = null
    /**
     * Index into documents.items; it can become -1 when the original document is missing, which
     * selectedDocument treats as no selection.
     */
    private var selectedDocumentPosition = 0

    /**
     * Guards loadDocuments so a second fetch does not start while one is running.
     */
    private var isFetchingSavedDocuments = false
    /**
     * Set whenever a blocking operation ends or the presenter is destroyed; initialize clears it
     * and hides the blocking loader on the newly attached view.
     */
    private var shouldHideLoadingBlocking = false
    private var canAttachDocuments = false

    /**
     * Only the list fetch is disposed here; upload, delete and open subscriptions are not stored,
     * so their callbacks still run but reach no view once view is null.
     */
    override fun onDestroy() {
        shouldHideLoadingBlocking = true
        isFetchingSavedDocuments = false
        if ((retrieveSavedDocumentsSubscription != null) && (retrieveSavedDocumentsSubscription != null)
              && !retrieveSavedDocumentsSubscription!!.isDisposed) {
            retrieveSavedDocumentsSubscription?.dispose()
        }
    }

    private var retrieveSavedDocumentsSubscription: Disposable? = null

    /**
     * Implemented by the screen; the presenter reaches it only through the nullable view, so every
     * call is skipped while detached.
     */
    interface DocumentsView : MVPView {
        val externalCacheDir: File?

        fun prepareEmptyStateViews(documentType: Document.Type)

        fun refreshDocuments(documents: CollectionContainer<Document>, selectedPosition: Int)

        fun showContent(canAttachDocuments: Boolean)

        fun showEmptyState()
        fun showLoading()
        fun hideLoading()
        fun showLoadingBlocking()
        fun hideLoadingBlocking()

        fun showGenericError()

        fun showDocumentUploadedSuccessfully()

        fun showUnsupportedDocumentDialog()

        fun showDocumentTooLargeDialog()

        fun viewDocument(file: File, document: Document)

        fun onDocumentDeletedSuccessfully(documentId: Int)

        fun onOriginallySelectedDocumentNotAvailable()

        fun handleError(throwable: Throwable)

    }

    /**
     * Besides storing its arguments, this hides any blocking loader left from earlier work and
     * lets the view set up its empty state for the type.
     */
    fun initialize(documentType: Document.Type, originallySelectedDocument: Document?, canAttachDocuments: Boolean) {
        this.documentType = documentType
        this.originallySelectedDocument = originallySelectedDocument
        this.canAttachDocuments = canAttachDocuments

        if (shouldHideLoadingBlocking) {
            shouldHideLoadingBlocking = false
            view?.hideLoadingBlocking()
        }
        view?.hideLoadingBlocking()
        view?.prepareEmptyStateViews(documentType)
    }

    /**
     * Three cases: a cached list with silent false is redrawn without fetching; otherwise a fetch
     * starts unless one is running, and a non-silent call first shows loading and clears the cache
     * and selection. A silent call keeps the current list and selection on screen while it
     * refetches.
     */
    fun loadDocuments(silent: Boolean) {
        if ((documents != null) && !silent) {
            // Re-use the already loaded documents unless a silent reload is requested
            refreshDocuments()
        }
        else if (!isFetchingSavedDocuments) {
            if (!silent) {
                view?.showLoading()
                reset()
            }
            loadDocuments()
        }
    }

    /**
     * Runs the whole check-and-encode step on the io scheduler; the blocking loader stays up on
     * success until uploadDocument finishes.
     */
    fun processPickedDocument(uri: String) {
        view?.showLoadingBlocking()
        Observable
              .fromCallable {
                  val pickedDocumentUri = Uri.parse(uri)
                  val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
                  var fileName: String? = null
                  // -1 marks an unknown size; it stays -1 when the query returns null or an empty
                  // cursor.
                  var fileSize: Long = -1
                  contentResolver.query(pickedDocumentUri, projection, null, null, null)?.use {
                      if (it.moveToFirst()) {
                          fileName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                          fileSize = it.getLong(it.getColumnIndex(OpenableColumns.SIZE))
                      }
                      else {
                          fileSize = -1
                      }
                  } ?: kotlin.run {
                      fileSize = -1
                  }

                  // Providers that report no display name fall back to the URI's last path
                  // segment, whose extension then decides support.
                  if (StringUtil.isEmpty(fileName)) {
                      fileName = pickedDocumentUri.lastPathSegment
                  }

                  // The raw URI string is passed on here, not the parsed Uri.
                  if (fileSize < 0) {
                      fileSize = FileUtil.getFileSize(uri)
                  }

                  val fileExtension = FileUtil.getFileExtension(fileName)

                  // The extension is checked first; the size is only checked when known and
                  // positive, so a size of 0 or one still unknown passes on to the read.
                  if ((fileExtension != null) && isSupportedDocument(fileExtension)) {
                      if ((fileSize > 0) && !isDocumentWithinSizeLimits(fileSize)) {
                          throw DocumentTooLargeException()
                      }
                  }
                  else {
                      throw DocumentUnsupportedException()
                  }

                  val documentData: String
                  try {
                      // The whole file is read into memory; a missing file or OutOfMemoryError
                      // becomes DocumentGenericException, and a null stream throws
                      // NullPointerException, both reaching handleError through
                      // handlePickDocumentError.
                      val bytes = FileUtil.read(contentResolver.openInputStream(pickedDocumentUri)!!)
                      // Flag 0 is Base64.DEFAULT, which wraps output lines.
                      documentData = Base64.encodeToString(bytes, 0)
                  }
                  catch (exception: FileNotFoundException) {
                      throw DocumentGenericException()
                  }
                  catch (exception: OutOfMemoryError) {
                      throw DocumentGenericException()
                  }

                  // The new Document has no saved id; it exists only to carry name, type and data
                  // into uploadDocument.
                  val document = Document()
                  document.fileName = fileName
                  document.type = documentType
                  document.savedDocumentData = documentData
                  document
              }
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                    { uploadDocument(it) },
                    {
                        shouldHideLoadingBlocking = true
                        view?.hideLoadingBlocking()
                        handlePickDocumentError(it)
                    })
    }

    /**
     * No bounds check here; selectedDocument returns null for an out-of-range position.
     */
    fun selectDocument(position: Int) {
        selectedDocumentPosition = position
    }

    /**
     * Documents from the list usually lack their data, so those are fetched by savedDocumentId
     * before opening.
     */
    fun viewDocument(document: Document) {
        if (document.savedDocumentData != null) {
            openDocument(document)
        }
        else {
            retrieveAndOpenDocument(document)
        }
    }

    /**
     * Does nothing when no document is selected. Setting the position to 0 lets refreshDocuments
     * look up the originally selected document again after the reload.
     */
    fun deleteDocument() {
        selectedDocument?.also { document ->
            selectedDocumentPosition = 0
            view?.showLoadingBlocking()
            documentsManager.deleteSavedDocument(document.savedDocumentId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                        {
                            // In RxJava 2 a throw inside onNext is routed to the error callback
                            // below, so the completion callback does not run.
                            if (it.isSuccessful && it.body() != null) {
                                // The view is told only when the server reports success and the
                                // deleted id equals the originally selected one.
                                if ((originallySelectedDocument != null) && it.body()!!.isSuccess && (originallySelectedDocument?.savedDocumentId == document.savedDocumentId)) {
                                    view?.onOriginallySelectedDocumentNotAvailable()
                                }
                            }
                            else {
                                throw HttpException(it)
                            }
                        },
                        {
                            shouldHideLoadingBlocking = true
                            view?.hideLoadingBlocking()
                            handleError(it)
                        },
                        {
                            // Completion hides the loader, reports the id and reloads silently so
                            // the cached list drops the deleted entry.
                            shouldHideLoadingBlocking = true
                            view?.hideLoadingBlocking()
                            view?.onDocumentDeletedSuccessfully(document.savedDocumentId)
                            loadDocuments(true)
                        })
        }
    }

    /**
     * Fire-and-forget clean-up of files written by openDocument; failures are logged and
     * swallowed.
     */
    fun deleteDocumentsTempDir() {
        Observable
              .fromCallable {
                  documentsTempDir.deleteRecursively()

                  Observable.empty<Any>()
              }
              .subscribeOn(Schedulers.io())
              .doOnError { Timber.w(it, "Failed to delete temp dir") }
              .onErrorResumeNext(Observable.empty())
              .subscribe()
    }

    /**
     * Returns null when nothing is cached or the position is outside 0 until items.size, for
     * example -1.
     */
    val selectedDocument: Document?
        get() {
            documents?.items?.let {
                if ((selectedDocumentPosition >= 0) && (selectedDocumentPosition < it.size)) {
                    return it[selectedDocumentPosition]
                }
            }
            return null
        }

    fun resetSelectedDocumentPosition() {
        selectedDocumentPosition = 0
    }

    /**
     * Clearing the cache forces the next fetch's result to be shown from scratch.
     */
    private fun reset() {
        documents = null
        selectedDocumentPosition = 0
    }

    /**
     * Fetches by documentType.stringValue; the body is cached in onNext, and the view is updated
     * only on completion or error, both of which clear isFetchingSavedDocuments.
     */
    private fun loadDocuments() {
        isFetchingSavedDocuments = true
        retrieveSavedDocumentsSubscription =
              documentsManager.retrieveSavedDocuments(documentType.stringValue)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful && it.body() != null) {
                            documents = it.body()
                        }
                        else {
                            throw HttpException(it)
                        }
                    },
                          {
                              isFetchingSavedDocuments = false
                              view?.hideLoading()
                              view?.handleError(it)
                          },
                          {
                              isFetchingSavedDocuments = false

                              // With no view the list stays cached, so the next non-silent
                              // loadDocuments draws it without a fetch.
                              view ?: return@subscribe

                              refreshDocuments()
                          })
    }

    private fun refreshDocuments() {
        documents?.let { newDocuments ->
            // Select the originally selected document, or nothing (-1) if it is no longer in the list
            if ((selectedDocumentPosition == 0) && (originallySelectedDocument != null)) {
                // For example, if the original document's id sits at index 3, the position becomes
                // 3. Because 0 is also the default, an explicit choice of the first item is
                // replaced by the original document's index.
                selectedDocumentPosition = newDocuments.items.indexOfFirst { it.savedDocumentId == originallySelectedDocument?.savedDocumentId }
            }
            view?.refreshDocuments(newDocuments, selectedDocumentPosition)
        }
        view?.hideLoading()
        // Decided by totalCount, not by the size of items.
        showEmptyStateOrContent()
    }

    /**
     * A successful response with isSuccess false only hides the loader; only isSuccess true
     * reloads and shows the success message.
     */
    private fun uploadDocument(document: Document) {
        val request = UploadDocumentRequest.Builder(document.type)
              .setFileName(document.fileName)
              .setDocumentData(document.savedDocumentData)
              .build()

        documentsManager.uploadDocument(request)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                  if (it.isSuccessful && it.body() != null) {
                      shouldHideLoadingBlocking = true
                      view?.hideLoadingBlocking()

                      if (it.body()!!.isSuccess) {
                          loadDocuments(true)
                          view?.showDocumentUploadedSuccessfully()
                      }
                  }
                  else {
                      throw HttpException(it)
                  }
              },
                    {
                        shouldHideLoadingBlocking = true
                        view?.hideLoadingBlocking()

                        // HTTP 413 is shown as the same too-large dialog used for the local size
                        // check.
                        if (it is HttpException && it.code() == 413) {
                            handleDocumentTooLargeError()
                        }
                        else {
                            handleError(it)
                        }
                    })
    }

    /**
     * saveAsTempFile runs on the io scheduler; an absent result shows a generic error instead of
     * opening.
     */
    private fun openDocument(document: Document) {
        Observable
              .fromCallable {
                  document.saveAsTempFile(documentsTempDir)
              }
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                    {
                        shouldHideLoadingBlocking = true
                        view?.hideLoadingBlocking()

                        if (it.isPresent) {
                            view?.viewDocument(it.get(), document)
                        }
                        else {
                            view?.showGenericError()
                        }
                    },
                    {
                        shouldHideLoadingBlocking = true
                        view?.hideLoadingBlocking()
                        handleError(it)
                    })
    }

    /**
     * The blocking loader shown here stays up through openDocument, which hides it when the file
     * is ready or fails.
     */
    private fun retrieveAndOpenDocument(document: Document) {
        view?.showLoadingBlocking()

        documentsManager.retrieveSavedDocument(document.savedDocumentId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                    {
                        if (it.isSuccessful && it.body() != null) {
                            openDocument(it.body()!!)
                        }
                        else {
                            throw HttpException(it)
                        }
                    },
                    {
                        shouldHideLoadingBlocking = true
                        view?.hideLoadingBlocking()
                        handleError(it)
                    })
    }

    private fun handleDocumentTooLargeError() {
        view?.showDocumentTooLargeDialog()
    }

    private fun handleError(throwable: Throwable) {
        view?.handleError(throwable)
    }

    private fun handleUnsupportedDocumentError() {
        view?.showUnsupportedDocumentDialog()
    }

    /**
     * Maps the pick errors thrown above to their dialogs; everything else, including
     * DocumentGenericException, goes to the view's general handler.
     */
    fun handlePickDocumentError(throwable: Throwable) {
        when (throwable) {
            is DocumentUnsupportedException -> {
                handleUnsupportedDocumentError()
            }
            is DocumentTooLargeException -> {
                handleDocumentTooLargeError()
            }
            else -> {
                handleError(throwable)
            }
        }
    }

    private fun showEmptyStateOrContent() {
        // A null list or a totalCount of 0 shows the empty state.
        if ((documents != null) && ((documents?.totalCount ?: 0) > 0)) {
            view?.showContent(canAttachDocuments)
        }
        else {
            view?.showEmptyState()
        }
    }

    /**
     * A subfolder named documents in the view's external cache dir; it is recomputed on each
     * access, so it follows the current view.
     */
    private val documentsTempDir: File
        get() = File(view?.externalCacheDir, "documents")

    companion object {
        fun isSupportedDocument(fileExtension: String): Boolean {
            // Matches case-insensitively, so PDF and pdf count the same if either appears among
            // the SupportedFileType values.
            return SupportedFileType.values().any { it.stringValue.equals(fileExtension, true) }
        }

        // The size must convert to more than 0 and at most 5 MB in FileUtil's units; a size that
        // converts to 0 fails, as does 6.
        fun isDocumentWithinSizeLimits(sizeInBytes: Long): Boolean {
            val sizeInMB = FileUtil.getFileSizeInMB(sizeInBytes)
            return (sizeInMB > 0) && (sizeInMB <= 5)
        }
    }

}
