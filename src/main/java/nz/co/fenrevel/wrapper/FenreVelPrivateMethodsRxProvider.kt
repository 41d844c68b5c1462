/*
 * Returns the wrapper's fenreVelPrivateMethods property, read afresh on each call rather than held
 * here.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.FenreVelPrivateMethods

internal class FenreVelPrivateMethodsRxProvider(private val wrapper: FenreVelWrapper) : () -> FenreVelPrivateMethods {
    override fun invoke(): FenreVelPrivateMethods = wrapper.fenreVelPrivateMethods
}
