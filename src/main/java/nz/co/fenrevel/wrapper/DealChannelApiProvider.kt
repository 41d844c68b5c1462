/*
 * Function object that reads and returns the wrapper's DealChannelApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.DealChannelApi

internal class DealChannelApiProvider(val wrapper: FenreVelWrapper) : () -> DealChannelApi {
    override fun invoke(): DealChannelApi {
        return wrapper.dealChannelApi
    }
}
