/*
 * Declares Retrofit lookups for countries, search options, categories and localities. Most come in
 * pairs: a Call form for blocking or callback use, and an Rx form that emits the full Response.
 * Category and locality requests can send an If-None-Match ETag. Under standard HTTP caching, a
 * matching ETag lets the server answer 304 Not Modified without a body. The Response wrappers let
 * callers see that status.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.AttributeOption
import nz.co.fenrevel.wrapper.model.CategoryDTO
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.CountrySuggestion
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality
import nz.co.fenrevel.wrapper.model.JSONTwoTierLocality

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CatalogueApi {
    @GET("/v1/Lookups/Countries.json")
    fun lookupCountries(
            @Query("filter") filter: String? = null,
            @Query("page") page: Int? = 1,
            @Query("rows") rows: Int? = 50
    ): Call<CollectionContainer<CountrySuggestion>>

    @GET("/v1/Lookups/Countries.json")
    fun lookupCountriesRx(
            @Query("filter") filter: String? = null,
            @Query("page") page: Int? = 1,
            @Query("rows") rows: Int? = 50
    ): Observable<Response<CollectionContainer<CountrySuggestion>>>

    /**
     * Passing null for key or dependentValue leaves that parameter out of the URL.
     */
    @GET("/v1/SearchOptions.json")
    fun retrieveSearchOptions(@Query("key") key: String? = null,
                              @Query("dependent_value") dependentValue: String? = null): Call<List<AttributeOption>>

    @GET("/v1/SearchOptions.json")
    fun retrieveSearchOptionsRx(@Query("key") key: String? = null,
                                @Query("dependent_value") dependentValue: String? = null): Observable<Response<List<AttributeOption>>>

    /**
     * Each entry of queryParams becomes a query parameter. A null eTag sends no If-None-Match
     * header.
     */
    @GET("v1/Categories.json")
    fun retrieveCategories(@QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
                           @Header("If-None-Match") eTag: String? = null): Call<CategoryDTO>

    /**
     * This overload targets one category, with number substituted into the path before .json.
     */
    @GET("v1/Categories/{number}.json")
    fun retrieveCategories(@Path("number") number: String,
                           @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
                           @Header("If-None-Match") eTag: String? = null
    ): Call<CategoryDTO>

    @GET("v1/Categories.json")
    fun retrieveCategoriesRx(
            @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
            @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    @GET("v1/Categories/{number}.json")
    fun retrieveCategoriesRx(
            @Path("number") number: String,
            @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
            @Header("If-None-Match") eTag: String? = null
    ): Observable<Response<CategoryDTO>>

    /**
     * This returns the parsed list directly rather than a Response. Any non-2xx reply, including
     * 304, therefore reaches the subscriber as an error instead of as a status.
     */
    @GET("v1/TmAreas.json")
    fun retrieveMembershipAndMotorsLocalitiesRx(
            @Header("If-None-Match") eTag: String?
    ): Observable<List<JSONTwoTierLocality>>

    /**
     * eTag is non-null here, so every call sends an If-None-Match header.
     */
    @GET("v1/Localities.json")
    fun retrievePropertyJobsAndServicesLocalitiesRx(
            @Header("If-None-Match") eTag: String
    ): Observable<Response<List<JSONThreeTierLocality>>>
}
