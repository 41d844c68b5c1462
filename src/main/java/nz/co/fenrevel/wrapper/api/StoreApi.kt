/*
 * Declares one GET on v1/Stores.json that sends the filter map as query parameters and emits the
 * full Response through an RxJava Observable.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.response.StoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

@Suppress("unused")
@JvmSuppressWildcards
interface StoreApi {

    @GET("v1/Stores.json")
    fun searchStoresRx(@QueryMap filters: Map<String, Any>? = emptyMap()): Observable<Response<StoreResponse>>
}
