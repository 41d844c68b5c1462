package nz.co.fenrevel.wrapper.auth.flows.logout

import android.webkit.CookieManager
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.openid.appauth.EndSessionRequest
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.flows.awaitRedirect

/**
 * Handles the logout flow by ending the session through a WebView navigation,
 * falling back to wiping the auth cookies locally.
 */
public class DefaultLogoutFlow(
    private val authService: AuthService,
    /**
     * Timeout in milliseconds
     */
    private val timeoutDurationMillis: Long = 5000,
    /**
     * Number of attempts to end the session remotely
     */
    private val retries: Int = 2,
) : LogoutFlow {

    override suspend fun logout(webView: WebView) {
        try {
            val request = authService.getEndSessionRequest() ?: throw IllegalStateException(
                "End session request was null"
            )

            repeat(retries) {
                if (endSession(webView, request)) {
                    return
                }
            }
        } catch (ex: Exception) {
            authService.analytics.recordException(ex)
        }

        manuallyLogout()
    }

    /**
     * Ends the user's remote session via a Webview Navigation
     *
     * @return true if the session was ended successfully, false otherwise.
     */
    private suspend fun endSession(webView: WebView, request: EndSessionRequest): Boolean {
        return coroutineScope {
            runCatching {
                withTimeout(timeoutDurationMillis) {
                    withContext(Dispatchers.Main) {
                        webView.loadUrl(request.toUri().toString())
                        webView.awaitRedirect(request.redirectUri.toString())
                    }
                }
            }.onSuccess {
                authService.clearState()
            }.isSuccess
        }
    }

    /**
     * Logs out on the client side.
     *
     * Here, we manually wipe out the auth cookies by setting their expiry date to very early
     * in the past which should cause Android to evict them. As a fail-safe, if any of the
     * auth cookies remains, we wipe all cookies from the `CookieManager` to ensure that
     * the user is truly logged out.
     */
    private suspend fun manuallyLogout() {
        val cookieManager = CookieManager.getInstance()

        val cookies = cookieManager.getCookie(authService.authEnvironment.serverDomain)
            ?.split(*charArrayOf())
            .orEmpty()

        for (cookie in cookies) {
            // Expire all the auth cookies
            cookieManager.setCookie(
                authService.authEnvironment.serverDomain,
                cookie.split(*charArrayOf())[0].trim() + "=; " + EXPIRY_DATE_COOKIE
            )
        }

        val cookiesAfterExpiry = cookieManager.getCookie(authService.authEnvironment.serverDomain) ?: ""
        if (cookiesAfterExpiry.containsAnyAuthCookies()) {
            // Some auth cookies remain after expiry
            // Throw them all out
            cookieManager.removeAllCookies { }
        }

        authService.clearState()
    }

    private fun String.containsAnyAuthCookies(): Boolean =
        contains("") ||
            contains("")

    private companion object {
        const val EXPIRY_DATE_COOKIE = "Expires=Wed, 31 Dec 1999 23:59:59 GMT"
    }
}
