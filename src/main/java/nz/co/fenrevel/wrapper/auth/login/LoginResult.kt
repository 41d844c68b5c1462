/*
 * Public login outcome: success, a silent-login timeout, or an error carrying its exception.
 */
package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationException

public sealed class LoginResult {
    public object Success : LoginResult()
    public object SilentLoginTimeout : LoginResult()
    public data class Error(val exception: Exception) : LoginResult() {
        /**
         * An AuthorizationException gives its toString(); other exceptions give their message,
         * with fixed text when that message is null.
         */
        public val errorMessage: String get() =
            (if (exception is AuthorizationException) exception.toString()
            else exception.message) ?: "No error message"
    }
}
