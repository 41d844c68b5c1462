package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.ComplaintSubject
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingReview
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest
import nz.co.fenrevel.wrapper.model.request.JobApplicationRequest
import nz.co.fenrevel.wrapper.model.request.MarkJobAsAppliedRequest
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.JobsRecommendationsResponse
import nz.co.fenrevel.wrapper.model.response.SchoolsResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Listing API
 */
interface ListingApi {

    /**
     * Retrieves a listing based on the provided listingId.
     */
    @GET("v1/Listings/{listingId}.json")
    fun listing(@Path("listingId") listingId: String,
                @Query("bypass_cache") bypassCache: Boolean = false,
                @Query("return_variants") returnVariants: Boolean = false,
                @Query("return_member_profile") returnMemberProfile: Boolean = false,
                @Query("rsqid") rsqid: String? = null
    ): Call<Listing>

    /**
     * Retrieves a listing based on the provided listingId.
     */
    @GET("v1/Listings/{listingId}.json")
    fun listingRx(@Path("listingId") listingId: String,
                @Query("bypass_cache") bypassCache: Boolean = false,
                @Query("return_variants") returnVariants: Boolean = false,
                @Query("return_member_profile") returnMemberProfile: Boolean = false,
                @Query("rsqid") rsqid: String? = null
    ): Observable<Response<Listing>>

    /**
     * Get reviews left on the listing
     */
    @GET("v1/Listings/{listing_id}/reviews.json")
    fun retrieveReviewsRx(@Path("listing_id") listingId: String,
                          @Query("page") page: Int? = null,
                          @Query("rows") rows: Int? = null
    ): Observable<Response<CollectionContainer<ListingReview>>>

    /**
     * Get reviews left on the listing
     */
    @GET("v1/Listings/{listing_id}/reviews.json")
    fun retrieveReviews(@Path("listing_id") listingId: String,
                        @Query("page") page: Int? = null,
                        @Query("rows") rows: Int? = null
    ): Call<CollectionContainer<ListingReview>>

    /**
     * Retrieves the schools that service the area the listing is in.
     */
    @GET("v1/Listings/{listingId}/schools.json")
    fun retrieveSchoolsRx(@Path("listingId") listingId: String,
                          @Query("compress_boundaries") compressBoundaries: Boolean? = null): Observable<Response<SchoolsResponse>>

    /**
     * Retrieves the schools that service the area the listing is in.
     */
    @GET("v1/Listings/{listingId}/schools.json")
    fun retrieveSchools(@Path("listingId") listingId: String,
                        @Query("compress_boundaries") compressBoundaries: Boolean? = null): Call<SchoolsResponse>

    /**
     * This POSTs to the "externalapplicationstatus" sub-path, not to jobapplication.json as
     * applyForAJobRx does. Both take the listing id as a String path segment.
     */
    @POST("v1/Listings/{listingId}/jobapplication/externalapplicationstatus.json")
    fun markJobAsAppliedRx(@Path("listingId")listingId: String,
                         @Body markJobAsAppliedRequest: MarkJobAsAppliedRequest): Observable<Response<GenericResponse>>

    /**
     * This will retrieve the best jobs based on the members existing profile information
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    fun retrieveJobsRecommendationsRx(@Query("exclude_listing_id") excludeListingId: String? = null,
                                      @Query("include_description") includeDescription: Boolean? = null,
                                      @Query("min_items") minItems: Int? = null,
                                      @Query("max_items") maxItems: Int? = null,
                                      @Header("If-None-Match") eTag: String
    ): Observable<Response<JobsRecommendationsResponse>>

    /**
     * Overload without exclude_listing_id. eTag is a non-null String, so an If-None-Match header
     * is always sent. A 304 Not Modified reply falls outside 200..299, so Retrofit does not count
     * it as successful and body() is null. Callers must handle that case apart from real errors.
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    fun retrieveJobsRecommendations(@Query("include_description") includeDescription: Boolean? = null,
                                    @Query("min_items") minItems: Int? = null,
                                    @Query("max_items") maxItems: Int? = null,
                                    @Header("If-None-Match") eTag: String
    ): Call<JobsRecommendationsResponse>

    /**
     * Adds exclude_listing_id to the overload above. A null excludeListingId is left out of the
     * query, which makes the request identical to the other overload's. The If-None-Match rules
     * are the same.
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    fun retrieveJobsRecommendations(@Query("exclude_listing_id") excludeListingId: String? = null,
                                      @Query("include_description") includeDescription: Boolean? = null,
                                      @Query("min_items") minItems: Int? = null,
                                      @Query("max_items") maxItems: Int? = null,
                                      @Header("If-None-Match") eTag: String
    ): Call<JobsRecommendationsResponse>

    /**
     * This will retrieve the best jobs based on the members existing profile information
     */
    @GET("v1/Jobs/Listings/recommendations.json")
    fun retrieveJobsRecommendationsRx(@Query("include_description") includeDescription: Boolean? = null,
                                    @Query("min_items") minItems: Int? = null,
                                    @Query("max_items") maxItems: Int? = null,
                                    @Header("If-None-Match") eTag: String
    ): Observable<Response<JobsRecommendationsResponse>>

    /**
     * This will retrieve the jobs that you have applied for
     */
    @GET("v1/Jobs/Listings/applied.json?bucket=DismissedJobs")
    fun retrieveAppliedJobsRx(
                                     @Query("page") page: Int? = null,
                                     @Query("rows") rows: Int? = null
    ): Observable<Response<SearchResponse>>

    /**
     * Used to apply for a job.
     */
    @POST("v1/Listings/{listing_id}/jobapplication.json")
    fun applyForAJobRx(@Path("listing_id")listingId: String,
                       @Body request: JobApplicationRequest): Observable<Response<GenericResponse>>

    /**
     * The subjects a member can pick when reporting a listing. This path and sendComplaintRx's are
     * this build's choice (the local server serves them); no API path for complaints is known.
     */
    @GET("v1/Complaints/Subjects.json")
    fun retrieveComplaintSubjectsRx(): Observable<Response<List<ComplaintSubject>>>

    /**
     * Reports a listing: the chosen subject and the member's message.
     */
    @POST("v1/Listings/{listing_id}/complaint.json")
    fun sendComplaintRx(@Path("listing_id") listingId: String,
                        @Body request: ComplaintRequest): Observable<Response<GenericResponse>>

    /**
     * Used to log when apply for a job is clicked
     */
    @POST("v1/Jobs/Listings/{listing_id}/track.json")
    fun trackApplyForAJobRx(@Path("listing_id")listingId: String,
                       @Body request: TrackApplyForAJobRequest): Observable<Response<GenericResponse>>
}
