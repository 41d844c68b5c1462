package nz.co.fenrevel.wrapper.auth.swap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Swaps the legacy OAuth 1.0 token that signs the request for a JWT.
 */
internal interface TokenSwapApi {
    @POST("v1/Oauth/SwapToken.json")
    suspend fun swapToken(@Body request: TokenSwapRequest): TokenSwapResponse
}
