/*
 * Declares one suspending endpoint that deletes a recent search by id and returns the parsed
 * response body.
 */
package nz.co.fenrevel.wrapper.api

import nz.co.fenrevel.wrapper.model.response.GenericResponse

import retrofit2.http.DELETE
import retrofit2.http.Path

interface DynamicHomeFeedApi {

    @DELETE("v1/Search/RecentSearches/{search_id}.json")
    suspend fun deleteRecentSearch(@Path("search_id") searchId: String? = null): GenericResponse

}
