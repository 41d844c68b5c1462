/*
 * Wraps the document endpoints: each call waits for the API object emitted by the wrapper's
 * observable, then sends one request through it and emits the Retrofit response.
 */
package nz.co.fenrevel.jobs.document

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.UploadDocumentResponse
import retrofit2.Response

class DocumentsManager(private val wrapper: FenreVelWrapper) {

    /**
     * retry(2) covers only the inner request, not getting the API object: an error resubscribes it
     * up to twice, so at most three attempts are made before the error reaches the subscriber.
     */
    fun retrieveSavedDocuments(documentType: String): Observable<Response<CollectionContainer<Document>>> =
            wrapper.myFenreVelApiRx.flatMap { myFenreVelApi ->
                myFenreVelApi.retrieveSavedDocumentsRx(documentType).retry(2)
            }

    fun retrieveSavedDocument(documentId: Int): Observable<Response<Document>> =
            wrapper.myFenreVelApiRx.flatMap { myFenreVelApi ->
                myFenreVelApi.retrieveSavedDocumentRx(documentId).retry(2)
            }

    /**
     * Unlike the other calls, upload has no retry, so a single failure reaches the subscriber.
     */
    fun uploadDocument(request: UploadDocumentRequest): Observable<Response<UploadDocumentResponse>> =
            wrapper.myFenreVelApiRx.flatMap { myFenreVelApi ->
                myFenreVelApi.uploadDocumentRx(request)
            }

    fun deleteSavedDocument(savedDocumentId: Int): Observable<Response<GenericResponse>> =
            wrapper.myFenreVelApiRx.flatMap { myFenreVelApi ->
                myFenreVelApi.deleteSavedDocumentRx(savedDocumentId).retry(2)
            }
}
