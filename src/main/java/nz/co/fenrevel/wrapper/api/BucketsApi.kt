/*
 * Declares Retrofit endpoints that list, add and remove items in a named bucket. Each returns an
 * RxJava Observable wrapping the full Response, so callers can read status codes and headers as
 * well as the body.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.request.AddBucketItemRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SearchResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Stops Kotlin writing wildcard types such as Map<String, ? extends Object> into the Java
 * signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface BucketsApi {
    @GET("v1/buckets/{bucket_name}/Items.json")
    fun retrieveBucketItemsRx(@Path("bucket_name") bucketName: String, @QueryMap query: Map<String, Any>): Observable<Response<SearchResponse>>

    @POST("v1/buckets/{bucket_name}/Items.json")
    fun addItemToBucketRx(@Path("bucket_name") bucketName: String, @Body request: AddBucketItemRequest): Observable<Response<GenericResponse>>

    /**
     * listingId is placed into the path as a segment, and Retrofit URL-encodes it by default.
     */
    @DELETE("v1/buckets/{bucket_name}/items/{listingId}.json")
    fun removeItemFromBucketRx(@Path("bucket_name") bucketName: String, @Path("listingId") listingId: String): Observable<Response<GenericResponse>>
}
