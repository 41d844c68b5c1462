/*
 * Function object that reads and returns the wrapper's myFenreVelApi property on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.MyFenreVelApi

internal class MyFenreVelApiProvider(val wrapper: FenreVelWrapper) : () -> MyFenreVelApi {
    override fun invoke(): MyFenreVelApi {
        return wrapper.myFenreVelApi
    }
}
