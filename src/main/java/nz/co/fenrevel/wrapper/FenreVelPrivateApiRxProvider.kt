package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi

/**
 * Reads wrapper.fenreVelPrivateApi on every call, so callers get whatever instance the wrapper
 * holds at that moment.
 */
internal class FenreVelPrivateApiRxProvider(private val wrapper: FenreVelWrapper) : () -> FenreVelPrivateApi {
    override fun invoke(): FenreVelPrivateApi = wrapper.fenreVelPrivateApi
}
