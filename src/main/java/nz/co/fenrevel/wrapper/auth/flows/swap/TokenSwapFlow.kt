package nz.co.fenrevel.wrapper.auth.flows.swap

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.selects.select
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.authReason
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapApi
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapRequest
import nz.co.fenrevel.wrapper.auth.swap.TokenSwapWrapper
import nz.co.fenrevel.wrapper.auth.swap.TokenType

@OptIn(ExperimentalCoroutinesApi::class)
internal class TokenSwapFlow(
    private val authService: AuthService,
    private val timeoutDurationMillis: Long
) {

    /**
     * This is lazy, so the legacy token key and secret are read on the first swap, not at
     * construction. If either is missing at that point, IllegalArgumentException is thrown.
     */
    private val swapTokenApi: TokenSwapApi by lazy {
        TokenSwapWrapper(
            consumerKey = authService.config.consumerKey,
            consumerSecret = authService.config.consumerSecret,
            tokenKey = authService.legacyCredentials.getTokenKey().requireToken(),
            tokenSecret = authService.legacyCredentials.getTokenSecret().requireToken(),
            baseUrl = authService.apiEnvironment.url,
            loggingEnabled = authService.config.debuggingEnabled
        ).api
    }

    @Throws(IllegalArgumentException::class)
    private fun String?.requireToken(): String = requireNotNull(this) {
        "Legacy credentials are required to perform the token swap flow"
    }

    /**
     * Performs the OAuth2 authorization as well as token swap, loading the authorization url in
     * the supplied [WebView] instance and processing the provided [AuthorizationRequest] in order to
     * establish a session.
     *
     * @param webView The WebView in which the redirect will be performed.
     *
     * @throws TimeoutException if the redirection is not completed within the supplied
     * timeoutDurationMillis.
     */
    suspend fun performTokenSwap(webView: WebView) {
        coroutineScope {
            val swapTokenResponse = with(authService.config) {
                swapTokenApi.swapToken(
                    request = TokenSwapRequest(consumerKey, consumerSecret, TokenType.TEMPORARY_JWT)
                )
            }
            val swapTokenJwt = swapTokenResponse.token
            val authorizationRequest = authService.getAuthorizationRequest(true)

            val authUrlPath = authorizationRequest.toEncodedAuthUrlPath()
            val authUrl = "${authService.authEnvironment.serverDomain}/swap-token"
            // The return url is already encoded by toEncodedAuthUrlPath, but the JWT is inserted
            // as it is.
            val swapPostBody = "token=$swapTokenJwt&returnurl=$authUrlPath"

            // Use the WebViewClient.shouldOverrideUrlLoading API to intercept the redirect in order
            // to complete the authorization request manually inside the processRedirect method.
            val redirect = async(Dispatchers.Main) {
                webView.postUrl(authUrl, swapPostBody.toByteArray())
                val redirectUri = awaitRedirect(webView, authorizationRequest.redirectUri.toString())
                authService.processRedirect(authorizationRequest, redirectUri)
            }
            val timeout = async {
                delay(timeoutDurationMillis)
            }

            // Wait for whichever of the redirect / timeout tasks to complete first.
            when (val authResult = select<AuthResult> {
                // Redirect Task Result:
                redirect.onAwait { timeout.cancel(); it }
                // The timeout is mapped to an AuthResult so both branches share one type and are
                // thrown by the same path below.
                timeout.onAwait {
                    AuthResult.Error(
                        TimeoutException(
                            "Token swap redirect timed out after $timeoutDurationMillis"
                        )
                    )
                }
            }) {
                // Needs to be manually handled to ensure the underlying exception is surfaced as
                // opposed to a wrapping exception relating to the blocking call timing out.
                is AuthResult.Error -> throw authResult.exception
                else -> { /* No action required */ }
            }
        }
    }

    /**
     * Overrides the WebViewClient's shouldOverrideUrlLoading implementation to intercept and
     * resume the invocation when the redirect uri is made available.
     *
     * If the coroutine is cancelled (via [CancellableContinuation]), a warning is logged.
     *
     * @param redirectUri The supplied redirect uri from which we compare the intercepted request
     * against. If the intercepted url without its query equals it, the [CancellableContinuation] is
     * resumed, and the parsed URL is returned.
     *
     * @return The [Uri] that matched the redirect uri.
     */
    private suspend fun awaitRedirect(webView: WebView, redirectUri: String): Uri =
        suspendCancellableCoroutine { continuation ->
            webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A request without a url is not intercepted.
                    val url = request?.url?.toString() ?: return false
                    // Only the first part of the url is considered, removing any params.
                    val urlBase = url.split("?").firstOrNull()
                    val isMatch = urlBase == redirectUri
                    if(isMatch && continuation.isActive) {
                        continuation.resume(Uri.parse(url))
                    }
                    // Returning true stops the WebView from loading the redirect uri itself.
                    // Non-matching urls load normally.
                    return isMatch
                }
            }
            // This runs when the timeout wins, because throwing the error cancels the redirect
            // task.
            continuation.invokeOnCancellation {
                Log.w("TokenSwapFlow", "WebView redirect cancelled.", it ?: CancellationException())
            }
        }

    /**
     * Re-creates the authorization URI with the `redirect_uri` query parameter url encoded via
     * [URLEncoder.encode] (not [Uri.encode]), and returns its path and query, url encoded again
     * as a whole.
     */
    private fun AuthorizationRequest.toEncodedAuthUrlPath(): String {
        // URLEncoder does form encoding, so a space becomes '+' rather than "%20".
        fun String.urlEncoded() = URLEncoder.encode(this, "utf-8")
        val builtUrl = this.toUri()
        // queryParameterNames is a set, and getQueryParameter returns the first value, so a
        // repeated parameter name keeps only its first value.
        val queryParams = builtUrl.queryParameterNames.map {
            it to builtUrl.getQueryParameter(it)
        }
        return builtUrl.buildUpon()
            .clearQuery()
            .apply {
                val it = queryParams.iterator()
                while(it.hasNext()) {
                    val (name, value) = it.next()
                    // redirect_uri is encoded here once, then encoded again by
                    // appendQueryParameter, so its reserved characters end up double-encoded
                    // inside the rebuilt query.
                    appendQueryParameter(name, if(name == "redirect_uri") value?.urlEncoded() else value)
                }
            }
            .build()
            .run { "$path?$query".urlEncoded() }
    }
}

internal suspend fun AuthService.migrateLegacyCredentialsIfNeeded(
    context: Context,
    timeoutDurationMillis: Long
) {
    // Runs only when no auth state exists yet and the legacy credentials are valid. Otherwise it
    // returns without logging any event.
    if (authStateManager.hasAuthState()) return
    if (!legacyCredentials.areValid()) return

    // Failures are logged and recorded here, never rethrown; a cancellation is passed on.
    runCatching {
        // The WebView is built on the main thread.
        withContext(Dispatchers.Main) {
            val webView = WebView(context)
            try {
                TokenSwapFlow(this@migrateLegacyCredentialsIfNeeded, timeoutDurationMillis).performTokenSwap(webView)
            } finally {
                webView.destroy()
            }
        }
    }.onSuccess {
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapSuccess)
    }.onFailure { throwable ->
        if (throwable is CancellationException) throw throwable
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapFailure(throwable.authReason()))
        analytics.recordException(throwable)
    }
}
