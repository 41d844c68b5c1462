/*
 * Declares the Retrofit endpoints for address lookup, device push settings, the shopping cart and
 * its checkout, shipping quotes, a transaction ledger, vehicle attributes and email validation.
 * Many endpoints are declared twice with the same path and parameters. One form returns a Call
 * that the caller executes or enqueues. The other returns an RxJava Observable of Response, which
 * keeps the HTTP status and error body readable instead of turning them into an error. Quotes also
 * has a suspend form. Retrofit drops query parameters that are null, so the null defaults send no
 * parameter at all.
 */
package nz.co.fenrevel.wrapper.api

import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.AddressSuggestion
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.PushNotificationSettings
import nz.co.fenrevel.wrapper.model.listing.sell.SellingListing
import nz.co.fenrevel.wrapper.model.request.ShoppingCartPurchaseRequest
import nz.co.fenrevel.wrapper.model.request.ValidateEmailRequest
import nz.co.fenrevel.wrapper.model.response.BalanceLedgerResponse
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse
import nz.co.fenrevel.wrapper.model.response.QuotesStatusResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse
import nz.co.fenrevel.wrapper.model.response.ValidateEmailResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FenreVelPrivateApi {
    /**
     * This endpoint has only the Observable form, and Retrofit URL-encodes the address text into
     * the query.
     */
    @GET("v1/Search/AddressSuggestions.json")
    fun retrieveAddressSuggestionsRx(
        @Query("address") address: String
    ): Observable<Response<List<AddressSuggestion>>>

    /**
     * Retrofit substitutes addressId into the path and encodes it.
     */
    @GET("v1/Search/AddressDetails/{addressId}.json")
    fun getDeliveryAddressFromIdRx(
        @Path("addressId") addressId: String
    ): Observable<Response<DeliveryAddress>>

    /**
     * When deviceId is null, the device_id parameter is left out of the request.
     */
    @GET("v1/Device.json")
    fun retrieveDeviceInfo(
        @Query("device_id") deviceId: String? = null
    ): Call<PushNotificationSettings>

    @GET("v1/Device.json")
    fun retrieveDeviceInfoRx(
        @Query("device_id") deviceId: String? = null
    ): Observable<Response<PushNotificationSettings>>

    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCart(
        @Query("photo_size") photoSize: String? = null
    ): Call<ShoppingCartResponse>

    @GET("v1/Bidding/shoppingcart.json")
    fun retrieveShoppingCartRx(
        @Query("photo_size") photoSize: String? = null
    ): Observable<Response<ShoppingCartResponse>>

    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformation(
        @Query("photo_size") photoSize: String? = null
    ): Call<CheckoutResponse>

    @GET("v1/Bidding/shoppingcart/checkout.json")
    fun retrieveShoppingCartPurchaseInformationRx(
        @Query("photo_size") photoSize: String? = null
    ): Observable<Response<CheckoutResponse>>

    /**
     * This is the same path as the checkout GET but uses POST. returnCart has no default and comes
     * after photoSize, so a caller that skips photoSize must name returnCart. The configured
     * converter serialises the request object as the body.
     */
    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCartRx(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Observable<Response<ShoppingCartPurchaseResponse>>

    @POST("v1/Bidding/shoppingcart/checkout.json")
    fun purchaseShoppingCart(
        @Query("photo_size") photoSize: String? = null,
        @Query("return_cart") returnCart: Boolean,
        @Body request: ShoppingCartPurchaseRequest
    ): Call<ShoppingCartPurchaseResponse>

    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatus(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): Call<QuotesStatusResponse>

    /**
     * Emits a Response for any HTTP status; only transport or body conversion failures reach
     * onError.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    fun retrieveQuotesStatusRx(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): Observable<Response<QuotesStatusResponse>>

    /**
     * Returns the parsed body directly, so a non-2xx status makes the suspend call throw an
     * HttpException instead of returning a value.
     */
    @GET("v1/FenreVelShipping/Quotes/{purchaseId}.json")
    suspend fun retrieveQuotes(
        @Path("purchaseId") purchaseId: Int,
        @Query("is_rebooking") isRebooking: Boolean = false
    ): QuotesStatusResponse

    /**
     * page and rows are independent; when either is null it is omitted, and the server applies its
     * own paging for it.
     */
    @GET("v1/Ping/Transactions.json")
    fun retrieveLedgerRx(
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): Observable<Response<BalanceLedgerResponse>>

    @GET("v1/Ping/Transactions.json")
    fun retrieveLedger(
        @Query("page") page: Int? = null,
        @Query("rows") rows: Int? = null
    ): Call<BalanceLedgerResponse>

    /**
     * The search text is sent unchanged as search_string, and the reply is parsed as a
     * SellingListing.
     */
    @GET("v1/Selling/GetVehicleAttributes.json")
    fun retrieveVehicleAttributes(
        @Query("search_string") vehiclePlateOrVin: String? = null
    ): Call<SellingListing>

    @GET("v1/Selling/GetVehicleAttributes.json")
    fun retrieveVehicleAttributesRx(
        @Query("search_string") vehiclePlateOrVin: String? = null
    ): Observable<Response<SellingListing>>

    /**
     * Unlike the other paths, this one starts with a slash. Retrofit therefore resolves it against
     * the host root, and any path segments in the base URL are dropped.
     */
    @POST("/v1/Validation/Email.json")
    fun validateEmailAddressRx(
        @Body validateEmailRequest: ValidateEmailRequest
    ): Observable<Response<ValidateEmailResponse>>
}
