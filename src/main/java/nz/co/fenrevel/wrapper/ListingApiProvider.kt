/*
 * Function object returning the wrapper's ListingApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.ListingApi

internal class ListingApiProvider(val wrapper: FenreVelWrapper) : () -> ListingApi {
    override fun invoke(): ListingApi {
        return wrapper.listingApi
    }
}
