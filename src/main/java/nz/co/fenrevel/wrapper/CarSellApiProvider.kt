/*
 * Function object returning the wrapper's CarSellApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.CarSellApi

internal class CarSellApiProvider(val wrapper: FenreVelWrapper) : () -> CarSellApi {
    override fun invoke(): CarSellApi {
        return wrapper.carSellApi
    }
}
