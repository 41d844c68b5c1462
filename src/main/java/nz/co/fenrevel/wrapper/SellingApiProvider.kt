/*
 * Function object returning the wrapper's SellingApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.SellingApi

internal class SellingApiProvider(val wrapper: FenreVelWrapper) : () -> SellingApi {
    override fun invoke(): SellingApi {
        return wrapper.sellingApi
    }
}
