/*
 * Function object returning the wrapper's HomeFeedApi property afresh on every invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.HomeFeedApi

internal class HomeFeedApiProvider(val wrapper: FenreVelWrapper) : () -> HomeFeedApi {
    override fun invoke(): HomeFeedApi {
        return wrapper.homeFeedApi
    }
}
