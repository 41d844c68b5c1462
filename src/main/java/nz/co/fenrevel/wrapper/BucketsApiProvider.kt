/*
 * Function object returning the wrapper's BucketsApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.BucketsApi

internal class BucketsApiProvider(val wrapper: FenreVelWrapper) : () -> BucketsApi {
    override fun invoke(): BucketsApi {
        return wrapper.bucketsApi
    }
}
