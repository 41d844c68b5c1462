/*
 * Hands out the wrapper's viewingTrackerApi, read again each time this function is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.ViewingTrackerApi

internal class ViewingTrackerApiRxProvider(private val wrapper: FenreVelWrapper) : () -> ViewingTrackerApi {
    override fun invoke(): ViewingTrackerApi = wrapper.viewingTrackerApi
}
