/*
 * Function object that reads and returns the wrapper's MotorsDealerApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.MotorsDealerApi

internal class MotorsDealerApiProvider(val wrapper: FenreVelWrapper) : () -> MotorsDealerApi {
    override fun invoke(): MotorsDealerApi {
        return wrapper.motorsDealerApi
    }
}
