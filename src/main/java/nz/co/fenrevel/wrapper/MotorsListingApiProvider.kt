/*
 * Function object that reads and returns the wrapper's MotorsListingApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.MotorsListingApi

internal class MotorsListingApiProvider(val wrapper: FenreVelWrapper) : () -> MotorsListingApi {
    override fun invoke(): MotorsListingApi {
        return wrapper.motorsListingApi
    }
}
