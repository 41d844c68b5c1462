/*
 * Function object that reads and returns the wrapper's ListingEngagementApi property each time it
 * is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.ListingEngagementApi

internal class ListingEngagementApiProvider(val wrapper: FenreVelWrapper) : () -> ListingEngagementApi {
    override fun invoke(): ListingEngagementApi {
        return wrapper.listingEngagementApi
    }
}
