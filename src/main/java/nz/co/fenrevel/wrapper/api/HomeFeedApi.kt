/*
 * Declares Retrofit endpoints for the home feed and its promotions. Promotions come in a Call form
 * and an Rx form that share one path and query.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.HomeFeedItem
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeFeedApi{

    /**
     * Leaving adType null drops ad_type from the query string.
     */
    @GET("/v1/MyFenreVel/HomeFeed.json")
    fun retrieveHomeFeedRx(@Query("ad_type") adType: String? = null): Observable<Response<List<HomeFeedItem>>>

    @GET("/v1/MyFenreVel/HomeFeed/Promotions.json")
    fun retrieveHomeFeedPromotions(@Query("include_deal_channels") includeDealChannels: String? = null): Call<List<HomeFeedPromotion>>

    @GET("/v1/MyFenreVel/HomeFeed/Promotions.json")
    fun retrieveHomeFeedPromotionsRx(@Query("include_deal_channels") includeDealChannels: String? = null): Observable<Response<List<HomeFeedPromotion>>>
}
