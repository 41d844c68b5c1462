/*
 * Suspends until the WebView tries to load a URL whose part before the first '?' equals
 * redirectUri, then resumes with that full URL. It replaces the WebView's client, so any earlier
 * client is lost. Matching URLs return true and are not loaded. On cancellation the client stays
 * installed, and the cancellation is only logged.
 */
package nz.co.fenrevel.wrapper.auth.flows

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

// Suspends until the WebView navigates to [redirectUri] and returns the full redirect URI.
internal suspend fun WebView.awaitRedirect(redirectUri: String): Uri = suspendCancellableCoroutine { cont ->
    fun shouldOverrideRedirect(url: String): Boolean =
        (url.split("?").firstOrNull() == redirectUri).also { result ->
            if (result && cont.isActive) {
                cont.resume(Uri.parse(url))
            }
        }

    webViewClient = object : WebViewClient() {
        // A null request or URL yields false, so the WebView loads the page normally.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean =
            request?.url?.toString()?.let { url -> shouldOverrideRedirect(url) } ?: false
    }

    cont.invokeOnCancellation { throwable ->
        Log.w("WebViewAuth", "WebView redirect cancelled.", throwable ?: CancellationException())
    }
}
