/*
 * Function object that reads and returns the wrapper's DynamicHomeFeedApi property each time it is
 * invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.DynamicHomeFeedApi

internal class DynamicHomeFeedApiProvider(val wrapper: FenreVelWrapper) : () -> DynamicHomeFeedApi {
    override fun invoke(): DynamicHomeFeedApi {
        return wrapper.dynamicHomeFeedApi
    }
}
