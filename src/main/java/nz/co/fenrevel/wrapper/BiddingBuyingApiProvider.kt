/*
 * Function object that reads and returns the wrapper's BiddingBuyingApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.BiddingBuyingApi

internal class BiddingBuyingApiProvider(val wrapper: FenreVelWrapper) : () -> BiddingBuyingApi {
    override fun invoke(): BiddingBuyingApi {
        return wrapper.biddingBuyingApi
    }
}
