/*
 * Function object that reads and returns the wrapper's AdvertisingApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.AdvertisingApi

internal class AdvertisingApiProvider(val wrapper: FenreVelWrapper) : () -> AdvertisingApi {
    override fun invoke(): AdvertisingApi {
        return wrapper.advertisingApi
    }
}
