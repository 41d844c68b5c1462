package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.FenreVelPrivateMethods

/**
 * Builds a new FenreVelPrivateMethods on each call; it is never cached.
 */
internal class FenreVelPrivateMethodsProvider(private val wrapper: FenreVelWrapper) : () -> FenreVelPrivateMethods {
    override fun invoke(): FenreVelPrivateMethods = FenreVelPrivateMethods(wrapper.fenreVelPrivateApi)
}
