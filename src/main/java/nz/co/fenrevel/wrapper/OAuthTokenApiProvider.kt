/*
 * Function object returning the wrapper's oAuthApi property, typed as OAuthTokenApi, on every
 * invocation.
 */
package nz.co.fenrevel.wrapper

import nz.co.fenrevel.wrapper.api.OAuthTokenApi

internal class OAuthTokenApiProvider(val wrapper: FenreVelWrapper) : () -> OAuthTokenApi {
    override fun invoke(): OAuthTokenApi {
        return wrapper.oAuthApi
    }
}
