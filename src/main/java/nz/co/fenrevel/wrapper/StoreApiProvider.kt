/*
 * Function object returning the wrapper's StoreApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.StoreApi

internal class StoreApiProvider(val wrapper: FenreVelWrapper) : () -> StoreApi {
    override fun invoke(): StoreApi {
        return wrapper.storeApi
    }
}
