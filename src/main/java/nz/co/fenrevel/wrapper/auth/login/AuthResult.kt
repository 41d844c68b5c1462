/*
 * Holds the outcome of an authorization attempt: an AppAuth AuthorizationResponse on success, or
 * the exception that caused failure.
 */
package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationResponse

internal sealed class AuthResult {
    data class Success(val response: AuthorizationResponse) : AuthResult()
    data class Error(val exception: Exception) : AuthResult()
}
