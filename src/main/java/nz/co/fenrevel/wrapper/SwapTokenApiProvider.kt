/*
 * Function object that reads and returns the wrapper's SwapTokenApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.SwapTokenApi

internal class SwapTokenApiProvider(val wrapper: FenreVelWrapper) : () -> SwapTokenApi {
    override fun invoke(): SwapTokenApi {
        return wrapper.swapTokenApi
    }
}
