package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.AccountTransactionType
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.Discount
import nz.co.fenrevel.wrapper.model.Document
import nz.co.fenrevel.wrapper.model.MemberLedger
import nz.co.fenrevel.wrapper.model.Summary
import nz.co.fenrevel.wrapper.model.request.PasswordResetEmailRequest
import nz.co.fenrevel.wrapper.model.request.PasswordResetRequest
import nz.co.fenrevel.wrapper.model.request.UploadDocumentRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.NoteResponse
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItem
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.UploadDocumentResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Authenticated member endpoints. Most requests come in pairs on the same path: a Call or suspend
 * form, and an Rx form whose Response lets callers read non-2xx replies without an error.
 * deleteNote and deleteNoteRx send 0 as offer_id when none is given, so the note path always has
 * three segments. retrieveWatchlistRx needs a query map, even if it is empty.
 */
@JvmSuppressWildcards
interface MyFenreVelApi {

    /**
     * Use this API to add an item to the member's watchlist
     */
    @POST("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun addToWatchlistRx(
        @retrofit2.http.Path("listing_id") listingId: String
    ): Observable<Response<GenericResponse>>

    /**
     * Use this to delete a notes to the member's last selling transaction
     */
    @DELETE("v1/MyFenreVel/Notes/{listing_id}/{note_id}/{offer_id}.json")
    fun deleteNote(
        @retrofit2.http.Path("listing_id") listingId: String,
        @retrofit2.http.Path("note_id") noteId: Int,
        @retrofit2.http.Path("offer_id") offerId: Int = 0
    ): Call<NoteResponse>

    /**
     * Use this to delete a notes to the member's last selling transaction
     */
    @DELETE("v1/MyFenreVel/Notes/{listing_id}/{note_id}/{offer_id}.json")
    fun deleteNoteRx(
        @retrofit2.http.Path("listing_id") listingId: String,
        @retrofit2.http.Path("note_id") noteId: Int,
        @retrofit2.http.Path("offer_id") offerId: Int = 0
    ): Observable<Response<NoteResponse>>

    /**
     * Use this API to retrieve authenticated account holder's personal summary
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfile(
        @retrofit2.http.Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ): Call<Summary>

    /**
     * Suspending form of retrieveProfile. It returns the Summary body itself, so a non-2xx reply
     * is thrown as an exception rather than returned. return_member_profile is sent as true unless
     * the caller passes false.
     */
    @GET("v1/MyFenreVel/Summary.json")
    suspend fun retrieveProfileSuspending(
        @retrofit2.http.Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ): Summary

    /**
     * Use this API to download a member's transaction history on their selling payment account
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatement(
        @retrofit2.http.Query("type") transactionFilter: AccountTransactionType? = null,
        @retrofit2.http.Query("page") page: Int? = null,
        @retrofit2.http.Query("rows") rows: Int? = null
    ): Call<MemberLedger>

    /**
     * Rx form of retrieveAccountStatement on the same path. A null type, page or rows is left out
     * of the query. Failed HTTP replies arrive as a Response value, not as an error.
     */
    @GET("v1/MyFenreVel/MemberLedger/All.json")
    fun retrieveAccountStatementRx(
        @retrofit2.http.Query("type") transactionFilter: AccountTransactionType? = null,
        @retrofit2.http.Query("page") page: Int? = null,
        @retrofit2.http.Query("rows") rows: Int? = null
    ): Observable<Response<MemberLedger>>

    /**
     * Use this API to download a member's pay now ledger
     */
    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedger(
        @retrofit2.http.Path("filter") filter: String,
        @retrofit2.http.Query("days") days: Int? = null,
        @retrofit2.http.Query("page") page: Int? = null,
        @retrofit2.http.Query("rows") rows: Int? = null
    ): Call<CollectionContainer<PayNowLedgerItem>>

    /**
     * Use this API to download a member's pay now ledger
     */
    @GET("v1/MyFenreVel/PayNowLedger/{filter}.json")
    fun retrievePayNowLedgerRx(
        @retrofit2.http.Path("filter") filter: String,
        @retrofit2.http.Query("days") days: Int? = null,
        @retrofit2.http.Query("page") page: Int? = null,
        @retrofit2.http.Query("rows") rows: Int? = null
    ): Observable<Response<CollectionContainer<PayNowLedgerItem>>>

    /**
     * Use this API to get the fill list of Trade Me fee discounts for the authenticated user.
     */
    @GET("v1/MyFenreVel/FeeDiscounts.json")
    fun retrieveFeeDiscounts(
        @Query("fee_type") feeType: Discount.Type? = null,
        @Query("category") category: String? = null
    ): Single<Response<List<Discount>>>

    /**
     * Use this API to get a list of authenticated account holder's recently viewed listings
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListings(
        @QueryMap filters: Map<String, Any>? = emptyMap()
    ): Call<SearchResponse>

    /**
     * Use this API to get a list of authenticated account holder's recently viewed listings
     */
    @GET("v1/MyFenreVel/RecentlyViewedListings.json")
    fun retrieveRecentlyViewedListingsRx(
        @QueryMap filters: Map<String, Any>? = emptyMap()
    ): Observable<Response<SearchResponse>>

    /**
     * Use this api to get a particular saved document.
     */
    @GET("v1/MyFenreVel/SavedDocuments/{savedDocumentId}.json")
    fun retrieveSavedDocumentRx(
        @retrofit2.http.Path("savedDocumentId") documentId: Int
    ): Observable<Response<Document>>

    /**
     * Use this API to delete a particular saved document based on its ID.
     */
    @DELETE("v1/MyFenreVel/SavedDocuments/{savedDocumentId}.json")
    fun deleteSavedDocumentRx(
        @retrofit2.http.Path("savedDocumentId") savedDocumentId: Int
    ): Observable<Response<GenericResponse>>

    /**
     * Use this api to upload a new document.
     */
    @POST("v1/MyFenreVel/SavedDocuments.json")
    fun uploadDocumentRx(
        @retrofit2.http.Body request: UploadDocumentRequest
    ): Observable<Response<UploadDocumentResponse>>

    /**
     * Use this api to retrieve a list of saved documents.
     */
    @GET("v1/MyFenreVel/SavedDocuments.json")
    fun retrieveSavedDocumentsRx(
        @retrofit2.http.Query("document_type") documentType: String
    ): Observable<Response<CollectionContainer<Document>>>

    /**
     * Use this API to remove an item from the member's watchlist
     */
    @DELETE("v1/MyFenreVel/WatchList/{listing_id}.json")
    fun removeFromWatchlistRx(
        @retrofit2.http.Path("listing_id") listingId: String
    ): Observable<Response<GenericResponse>>

    /**
     * Use this api to retrieve the watchlist
     */
    @GET("v1/MyFenreVel/Watchlist/{filter}.json")
    fun retrieveWatchlistRx(
        @retrofit2.http.Path("filter") filter: String,
        @QueryMap query: Map<String, Any>
    ): Observable<Response<SearchResponse>>

    /**
     * Kotlin resolves a call with no arguments to this overload rather than to the one below with
     * its default. So retrieveProfileRx() never sends return_member_profile, and the server's own
     * default decides whether the profile is included.
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfileRx(): Observable<Response<Summary>>

    /**
     * Only chosen when the flag is passed explicitly. Passing true or false always adds
     * return_member_profile to the query.
     */
    @GET("v1/MyFenreVel/Summary.json")
    fun retrieveProfileRx(
        @retrofit2.http.Query("return_member_profile") returnMemberPublicProfile: Boolean = true
    ): Observable<Response<Summary>>

    /**
     * Shares its name with the overload below. The body type picks the endpoint: a
     * PasswordResetEmailRequest posts to SendPasswordReset.
     */
    @POST("v1/MyFenreVel/SendPasswordReset.json")
    fun sendPasswordResetInstructions(
        @retrofit2.http.Body sendPasswordResetRequest: PasswordResetEmailRequest
    ): Single<Response<GenericResponse>>

    /**
     * A PasswordResetRequest body posts to ResetPassword instead. Changing either request type's
     * hierarchy can change which overload, and so which endpoint, a call reaches.
     */
    @POST("v1/MyFenreVel/ResetPassword.json")
    fun sendPasswordResetInstructions(
        @retrofit2.http.Body sendPasswordResetRequest: PasswordResetRequest
    ): Single<Response<GenericResponse>>
}
