/*
 * Declares a Retrofit service for search, suggestion and price histogram requests; Retrofit builds
 * the implementation at runtime, so each method only describes a GET. Most methods turn a filter
 * map into query parameters on a fixed path. Most endpoints come as a pair: a Call the caller runs
 * with execute or enqueue, and an Rx variant returning an Observable of the full Response. A few
 * suspend methods serve coroutine callers, and one returns the raw body of a fixed metadata query.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.SearchSuggestion
import nz.co.fenrevel.wrapper.model.response.PriceHistogramResponse
import nz.co.fenrevel.wrapper.model.response.PropertyRVDataSearchResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards stops Kotlin from compiling Map<String, Any> to a Java map with a wildcard
 * value type. Retrofit refuses wildcard parameter types when it builds a method.
 */
@Suppress("unused")
@JvmSuppressWildcards
interface SearchApi {

    /**
     * The filter map becomes the query string in the map's iteration order, with each value passed
     * through toString. For example, mapOf("rows" to 20, "page" to 2) requests
     * v1/Search/General.json?rows=20&page=2. The default empty map adds no parameters. The type
     * admits null, but Retrofit rejects a null map, or a null value in it, when the request is
     * built. Java callers get no default and must pass a map.
     */
    @GET("v1/Search/General.json")
    fun searchGeneral(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    /**
     * With the RxJava2 adapter, an Observable of Response emits one Response for any HTTP status,
     * so the caller checks isSuccessful. It signals onError only for transport or conversion
     * failures. The request starts on subscribe, once per subscriber.
     */
    @GET("v1/Search/General.json")
    fun searchGeneralRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Property/RvData/Search.json")
    fun searchPropertyRVData(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<PropertyRVDataSearchResponse>

    @GET("v1/Property/RvData/Search.json")
    fun searchPropertyRVDataRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<PropertyRVDataSearchResponse>>

    @GET("v1/Search/Motors/Used.json")
    fun searchUsedMotors(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Used.json")
    fun searchUsedMotorsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Motors/Boats.json")
    fun searchMotorboats(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Boats.json")
    fun searchMotorboatsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Motors/Bikes.json")
    fun searchMotorbikes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Motors/Bikes.json")
    fun searchMotorbikesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * Store searches decode into StoreResponse rather than the SearchResponse used by the listing
     * searches around them.
     */
    @GET("v1/Search/Stores.json")
    fun searchStores(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<StoreResponse>

    @GET("v1/Search/Stores.json")
    fun searchStoresRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<StoreResponse>>

    @GET("v1/Search/Flatmates.json")
    fun searchFlatmates(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Flatmates.json")
    fun searchFlatmatesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Jobs.json")
    fun searchJobs(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Jobs.json")
    fun searchJobsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Residential.json")
    fun searchResidentialProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Residential.json")
    fun searchResidentialPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    /**
     * A suspend method that returns the bare body resumes with the decoded SearchResponse on a 2xx
     * status. On any other status it throws an HttpException, so callers need try and catch
     * instead of checking a Response.
     */
    @GET("v1/search/property/residential/recommendations/hp.json")
    suspend fun searchPropertyPlatinumListingsForHomepage(@QueryMap filters: Map<String, Any>? = emptyMap()): SearchResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base path of /api/, relative paths give /api/v1/..., but this one gives
     * /v1/.... Returning Response hands non-2xx statuses back as values, not exceptions.
     */
    @GET("/v1/Search/Property/Residential/Recommendations/SRP.json")
    suspend fun searchPropertyPlatinumListingsForSearchResults(@QueryMap filters: Map<String, Any>? = emptyMap()): Response<SearchResponse>

    @GET("v1/Search/Property/Rural.json")
    fun searchRuralProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Rural.json")
    fun searchRuralPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialSale.json")
    fun searchCommercialSaleProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/CommercialSale.json")
    fun searchCommercialSalePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/CommercialLease.json")
    fun searchCommercialLeaseProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/CommercialLease.json")
    fun searchCommercialLeasePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Retirement.json")
    fun searchRetirementVillageProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Retirement.json")
    fun searchRetirementVillagePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Lifestyle.json")
    fun searchLifestyleProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Lifestyle.json")
    fun searchLifestylePropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/OpenHomes.json")
    fun searchOpenHomes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/OpenHomes.json")
    fun searchOpenHomesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/NewHomes.json")
    fun searchNewHomes(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/NewHomes.json")
    fun searchNewHomesRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Search/Property/Rental.json")
    fun searchRentalProperty(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Search/Property/Rental.json")
    fun searchRentalPropertyRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    @GET("v1/Listings/Recommendations.json")
    fun searchRecommendations(@QueryMap filters: Map<String, Any>? = emptyMap()): Call<SearchResponse>

    @GET("v1/Listings/Recommendations.json")
    fun searchRecommendationsRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<SearchResponse>>

    // Search Suggestions
    @GET("v1/Search/Suggestions.json")
    fun suggestions(
        @Query("search_string") searchString: String? = null,
        @Query("category_id") categoryId: Int? = null,
        @Query("max_recent_searches") maxRecentSearches: Int? = null,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int? = null,
        @Query("max_category_suggestions") maxCategorySuggestions: Int? = null
    ): Call<SearchSuggestion>

    // Search Suggestions
    @GET("v1/Search/Suggestions.json")
    fun suggestionsRx(
        @Query("search_string") searchString: String? = null,
        @Query("category_id") categoryId: Int? = null,
        @Query("max_recent_searches") maxRecentSearches: Int? = null,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int? = null,
        @Query("max_category_suggestions") maxCategorySuggestions: Int? = null
    ): Observable<Response<SearchSuggestion>>

    /**
     * This uses the same endpoint and parameters as the two methods above. Each null argument is
     * left out of the query string, so a call with no arguments sends no parameters.
     */
    @GET("v1/Search/Suggestions.json")
    suspend fun categorySuggestions(
        @Query("search_string") searchString: String? = null,
        @Query("category_id") categoryId: Int? = null,
        @Query("max_recent_searches") maxRecentSearches: Int? = null,
        @Query("max_auto_suggestions") maxAutoSuggestions: Int? = null,
        @Query("max_category_suggestions") maxCategorySuggestions: Int? = null
    ): SearchSuggestion

    /**
     * The histogram comes wrapped in Response, so the caller checks the status before reading
     * body, which is null for error responses.
     */
    @GET("v1/Search/PriceHistogram.json")
    suspend fun priceHistogram(@QueryMap filters: Map<String, Any>? = emptyMap()): Response<PriceHistogramResponse>

    /**
     * The query is fixed in the path (rows=0, return_metadata=true) and resolves from the host
     * root. The Observable emits the undecoded ResponseBody, which the subscriber must read or
     * close. Non-2xx statuses arrive as onError.
     */
    @GET("/v1/Search/Jobs.json?rows=0&return_metadata=true&user_initiated=false")
    fun jobsSearchParametersRawResponse(): Observable<ResponseBody>
}
