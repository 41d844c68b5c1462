/*
 * Passes every URL the WebView tries to open to postUrl, then stops the WebView from loading the
 * register, forgot-password and help hosts and the redirect URI, so the host app can handle them.
 * Both shouldOverrideUrlLoading overloads lead to one private check, and a null URL loads normally
 * without being posted. Finished sign-in pages and load errors go to the navigation callbacks.
 */
package nz.co.fenrevel.wrapper.auth.flows.login

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import net.openid.appauth.AuthorizationRequest

/**
 * Intercepts urls that are considered navigation urls by the login page for handling by the host app.
 *
 * [postUrl] is a callback that is called for every single url that is loaded. This has no effect on the url being
 * loaded.
 */
class LoginWebViewClient(
    private val authorizationRequest: AuthorizationRequest,
    private val navigationCallbacks: LoginNavigationCallbacks,
    private val postUrl: (Uri) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Only URLs containing "sign-in" trigger the callback; other finished pages are ignored.
        if (url?.contains("sign-in") == true) {
            navigationCallbacks.onPageLoadFinished()
        }
    }

    @Deprecated("https://developer.android.com/reference/android/os/Build.VERSION_CODES#N_MR1")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null url returns false right away, so the WebView loads it and postUrl is skipped.
        return shouldOverrideUrlLoading(url?.let { Uri.parse(it) } ?: return false)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return shouldOverrideUrlLoading(request?.url ?: return false)
    }

    private fun shouldOverrideUrlLoading(url: Uri): Boolean {
        // The URL is posted before the decision, so the receiver also sees navigations that are
        // allowed to load.
        postUrl(url)

        when (url.host) {
            "register" -> {
                return true
            }
            "forgot-password" -> {
                return true
            }
            "help.marketplace.example" -> {
                return true
            }
        }

        // The query is dropped before comparing, so "redirect?code=abc" matches the bare redirect
        // URI.
        return when (url.toString().split("?").first()) {
            authorizationRequest.redirectUri.toString() -> true
            else                                        -> false
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Failed sub-resources are ignored, but a null request is still reported.
        if (request?.isForMainFrame == false) return
        navigationCallbacks.onError(error?.description?.toString())
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // This overload has no frame information, so every error is reported.
        navigationCallbacks.onError(description)
    }
}
