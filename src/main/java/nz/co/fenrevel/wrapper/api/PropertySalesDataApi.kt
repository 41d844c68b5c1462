/*
 * Declares two Retrofit GETs to one address autocomplete endpoint, differing only in return type.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.response.AddressAutocompleteResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET

interface PropertySalesDataApi {

    /**
     * Retrofit omits a null search term from the query string.
     */
    @GET("v1/Property/SalesData/Autocomplete.json")
    fun addressAutocompleteRx(
        @retrofit2.http.Query("search_term") searchTerm: String? = null
    ): Observable<Response<AddressAutocompleteResponse>>

    /**
     * Same request, returned as a Call.
     */
    @GET("v1/Property/SalesData/Autocomplete.json")
    fun addressAutocomplete(
        @retrofit2.http.Query("search_term") searchTerm: String? = null
    ): Call<AddressAutocompleteResponse>
}
