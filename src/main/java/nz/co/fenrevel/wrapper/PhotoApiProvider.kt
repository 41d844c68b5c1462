/*
 * Function object returning the wrapper's PhotoApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.PhotoApi

internal class PhotoApiProvider(val wrapper: FenreVelWrapper) : () -> PhotoApi {
    override fun invoke(): PhotoApi {
        return wrapper.photoApi
    }
}
