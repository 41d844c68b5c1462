/*
 * Declares Retrofit endpoints for favourites: listing saved searches by filter, changing a
 * favourite's email frequency, deleting a favourite, and saving a new search. Each returns an
 * Observable of the full Response.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.FavouriteSearchesContainer
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * interface representing the api for retrieving, saving, updating and deletion of favourites
 */
@JvmSuppressWildcards
interface FavouriteApi {

    /**
     * filter fills the path segment before .json, and each entry in query becomes a query
     * parameter.
     */
    @GET("v1/Favourites/Searches/{filter}.json")
    fun retrieveSearchesRx(@Path("filter") filter: String, @QueryMap query: Map<String, Any?>): Observable<Response<FavouriteSearchesContainer>>

    /**
     * Retrofit turns type and frequency into path text through a registered string converter, or
     * through toString() if none applies.
     */
    @POST("v1/Favourites/{favourite_id}/{type}/{frequency}.json")
    fun updateRx(
            @Path("favourite_id") favouriteId: Int,
            @Path("type") type: FavouriteType,
            @Path("frequency") frequency: EmailFrequency
    ): Observable<Response<FavouritesUpdateResponse>>

    @DELETE("v1/Favourites/{favourite_id}/{favourite_type}.json")
    fun deleteRx(
            @Path("favourite_id") favouriteId: Int,
            @Path("favourite_type") favouriteType: FavouriteType
    ): Observable<Response<FavouritesUpdateResponse>>

    /**
     * The request object is sent as the body, serialised by whichever converter the Retrofit
     * instance is configured with.
     */
    @POST("v1/Favourites/Search.json")
    fun saveSearchRx(@Body params: SaveSearchRequest): Observable<Response<FavouritesUpdateResponse>>
}
