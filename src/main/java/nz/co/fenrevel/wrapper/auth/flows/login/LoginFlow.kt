package nz.co.fenrevel.wrapper.auth.flows.login

import android.webkit.WebView
import nz.co.fenrevel.wrapper.auth.login.LoginResult

/**
 * Signs in through the sign-in pages loaded in [WebView].
 */
interface LoginFlow {
    suspend fun login(webView: WebView): LoginResult
}
