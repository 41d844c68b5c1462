/*
 * Tries a login without user interaction by loading a promptNone authorization request into the
 * WebView and racing it against a timer. AuthService processes the redirect, and its outcome, or a
 * timeout result if the timer wins, becomes the LoginResult.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.webkit.WebView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.flows.awaitRedirect
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.LoginResult

class SilentLoginFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long
) : LoginFlow {

    override suspend fun login(webView: WebView): LoginResult = coroutineScope {
        // WebView calls must run on the main thread, so the whole login path uses
        // Dispatchers.Main.
        val loginDeferred = async(Dispatchers.Main) {
            val authRequest = authService.getAuthorizationRequest(promptNone = true)
            webView.loadUrl(authRequest.toUri().toString())

            val redirectUri = webView.awaitRedirect(authRequest.redirectUri.toString())
            when (val authResult = authService.processRedirect(authRequest, redirectUri)) {
                is AuthResult.Success -> LoginResult.Success
                is AuthResult.Error -> LoginResult.Error(authResult.exception)
            }
        }

        val timeOutDeferred = async { delay(timeoutDurationMillis) }

        // Whichever finishes first decides the result
        val loginResult = select {
            loginDeferred.onAwait { it }
            timeOutDeferred.onAwait { LoginResult.SilentLoginTimeout }
        }

        // coroutineScope waits for its children, so the losing task must be cancelled or login
        // would wait out the full delay or a redirect that never comes; cancelling the finished
        // one has no effect.
        loginDeferred.cancel(CancellationException("Silent login timed out"))
        timeOutDeferred.cancel(CancellationException("Silent login timed out"))

        loginResult
    }
}
