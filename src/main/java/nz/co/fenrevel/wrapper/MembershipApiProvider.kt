/*
 * Function object that reads and returns the wrapper's MembershipApi each time it is invoked.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.MembershipApi

internal class MembershipApiProvider(val wrapper: FenreVelWrapper) : () -> MembershipApi {
    override fun invoke(): MembershipApi {
        return wrapper.membershipApi
    }
}
