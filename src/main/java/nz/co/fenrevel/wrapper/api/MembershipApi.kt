package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.Feedback
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.FeedbackFilter
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for member lookups, feedback and sign-up. Methods returning
 * Observable<Response<T>> emit non-2xx replies as values to inspect. retrieveFeedbackRx unwraps
 * the body and signals an HTTP failure as an error instead. A null suggestion or page is left out
 * of the query string, so the server applies its own default.
 */
interface MembershipApi {

    /**
     * Use this API to get the unique member Id for a supplied Nickname (or partial Nickname)
     */
    @GET("v1/Member/{member_name}.json")
    fun retrieveMemberIdForNickname(
        @retrofit2.http.Path("member_name") memberName: String,
        @Query("suggestion") suggestion: Boolean?
    ): Observable<Response<MemberIdForNicknameResponse>>

    /**
     * Use this API to get a user's public profile
     */
    @GET("v1/Member/{member_id}/Profile.json")
    fun retrievePublicProfileRx(
        @retrofit2.http.Path("member_id") memberId: Int
    ): Observable<Response<MemberResponse>>

    /**
     *  Use this API to retrieve public member feedback comments and ratings
     */
    @GET("v1/Member/{member_id}/Feedback/{filter}.json")
    fun retrieveFeedback(
        @retrofit2.http.Path("member_id") memberId: Int,
        @retrofit2.http.Path("filter") filter: FeedbackFilter,
        @retrofit2.http.Query("page") page: Int? = null
    ): Call<Feedback>

    /**
     *  Use this API to retrieve public member feedback comments and ratings
     */
    @GET("v1/Member/{member_id}/Feedback/{filter}.json")
    fun retrieveFeedbackRx(
        @retrofit2.http.Path("member_id") memberId: Int,
        @retrofit2.http.Path("filter") filter: FeedbackFilter,
        @retrofit2.http.Query("page") page: Int? = null
    ): Observable<Feedback>

    /**
     * Use this API to create a membership.
     */
    @POST("v1/Member/Create.json")
    fun createMembershipRx(
        @retrofit2.http.Body request: CreateMembershipRequest
    ): Observable<Response<GenericResponse>>
}
