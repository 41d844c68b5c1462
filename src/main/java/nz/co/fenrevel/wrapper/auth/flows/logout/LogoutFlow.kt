package nz.co.fenrevel.wrapper.auth.flows.logout

import android.webkit.WebView

/**
 * Ends the signed-in session, using [WebView] for the sign-in server's pages.
 */
interface LogoutFlow {
    suspend fun logout(webView: WebView)
}
