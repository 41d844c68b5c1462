package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Dealer listings and ratings, keyed by customer id. The two listing methods hit the same endpoint
 * and differ only in how the reply is delivered. The ratings call returns a Single, which emits
 * one Response and then completes. Each filters entry becomes one query parameter.
 */
@JvmSuppressWildcards
interface MotorsDealerApi {

    /**
     * Use this API to search for dealers listings using a wide variety of possible search parameters.
     */
    @GET("v1/Motors/Dealers/{customerId}/Listings.json")
    fun retrieveDealersListings(
        @retrofit2.http.Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap()
    ): Call<SearchResponse>

    /**
     * Use this API to search for dealers listings using a wide variety of possible search parameters.
     */
    @GET("v1/Motors/Dealers/{customerId}/Listings.json")
    fun retrieveDealersListingsRx(
        @retrofit2.http.Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap()
    ): Observable<Response<SearchResponse>>

    /**
     * Use this API to retrieve a list of ratings for a given customer_id.
     */
    @GET("v1/Motors/Dealers/{customerId}/Ratings.json")
    fun retrieveDealersRatingsRx(
        @retrofit2.http.Path("customerId") customerId: String,
        @QueryMap filters: Map<String, Any>? = emptyMap()
    ): Single<Response<DealerRatingResponse>>
}
