/*
 * Function object that reads and returns the wrapper's AbTestingApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.AbTestingApi

internal class AbTestingApiProvider(val wrapper: FenreVelWrapper) : () -> AbTestingApi {
    override fun invoke(): AbTestingApi {
        return wrapper.abTestingApi
    }
}
