/*
 * Function object returning the wrapper's OffersApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.OffersApi

internal class OffersApiProvider(val wrapper: FenreVelWrapper) : () -> OffersApi {
    override fun invoke(): OffersApi {
        return wrapper.offersApi
    }
}
