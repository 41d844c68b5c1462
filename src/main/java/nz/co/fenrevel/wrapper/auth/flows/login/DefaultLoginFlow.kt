package nz.co.fenrevel.wrapper.auth.flows.login

import android.net.Uri
import android.webkit.WebView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.login.LoginResult

/**
 * A default implementation of [LoginFlow] that sets up the WebView and returns a [LoginResult] after the provided
 * WebView has navigated to the callback uri.
 *
 * [overrideExistingUrl] specifies if the login flow can override the url that the WebView is currently on. Set this to
 * false if the login url has already been loaded by some other call.
 */
class DefaultLoginFlow(
    private val authService: AuthService,
    private val navigationCallbacks: LoginNavigationCallbacks,
    private val authRequest: AuthorizationRequest,
    private val overrideExistingUrl: Boolean = true,
) : LoginFlow {

    override suspend fun login(webView: WebView): LoginResult = coroutineScope {
        // Rendezvous channel: offer drops a url unless the loop below is already waiting in
        // receive, so urls posted while a callback or token exchange runs are lost.
        val urlChannel = Channel<Uri>()

        // The client is installed before any load so the first navigation is already intercepted.
        webView.webViewClient = LoginWebViewClient(
            authorizationRequest = authRequest,
            navigationCallbacks = navigationCallbacks,
            postUrl = urlChannel::trySend,
        )

        // Load the login page if enabled or no url is already being displayed
        if (webView.url == null || overrideExistingUrl) {
            webView.loadUrl(authRequest.toUri().toString())
        }

        // The channel is never closed here, so the loop ends only by returning on the redirect uri
        // or by cancellation.
        for (uri in urlChannel) {
            when {
                // These hosts must match the ones LoginWebViewClient stops the WebView from
                // loading.
                uri.host == "register" -> {
                    navigationCallbacks.onRegister()
                }
                uri.host == "forgot-password" -> {
                    navigationCallbacks.onForgotPassword()
                }
                uri.host == "help.marketplace.example" -> {
                    navigationCallbacks.onHelpLinkTapped(uri)
                }
                uri.toString().split("?").first() == authRequest.redirectUri.toString() -> {
                    when (val authResult = authService.getResultFromUri(authRequest, uri)) {
                        is AuthResult.Error -> {
                            // Prefer AppAuth's error description and fall back to the exception
                            // message.
                            val errorMessage =
                                (authResult.exception as? AuthorizationException)?.errorDescription
                                    ?: authResult.exception.message

                            authService.analytics.logEvent(
                                AuthServiceAnalytics.Event.LoginFailure(false, errorMessage
                                        ?: "No message returned by exception")
                            )
                            authService.analytics.recordException(authResult.exception)
                            return@coroutineScope LoginResult.Error(authResult.exception)
                        }
                        is AuthResult.Success -> {
                            authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(false))
                            // Auth state is stored before updateTokenIfApplicable runs with the
                            // same result.
                            authService.updateAuthState(authResult)
                            authService.updateTokenIfApplicable(authResult)
                            return@coroutineScope LoginResult.Success
                        }
                    }
                }
            }
        }

        // The for loop above will never exit in normal case. User has to be cancelled if they don't log in.
        return@coroutineScope LoginResult.Error(IllegalStateException("Unreachable code"))
    }
}
