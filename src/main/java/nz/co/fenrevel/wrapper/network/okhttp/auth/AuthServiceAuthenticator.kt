/*
 * Answers an OkHttp authentication challenge on an API request by running a silent login in a
 * WebView and then fetching a fresh access token from the auth service. The request is retried
 * with a Bearer header and marked with the interceptor's ReauthenticationAttempted tag. Both this
 * class and the interceptor check or set that tag, so a request that already carries it is not
 * retried again here. Failures are reported to analytics and can flag a forced logout.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.WebView

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.flows.login.SilentLoginFlow
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.exception.TokenRefreshException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An [Authenticator] which attempts a silent reauthentication when an API request is challenged.
 */
@Instrumented
class AuthServiceAuthenticator(
    private val authService: AuthService,
    private val applicationContext: Context,
    private val environment: ApiEnvironment
) : Authenticator {

    companion object {
        /**
         * Also called by AuthServiceInterceptor. It returns a fresh access token, or null when the
         * token refresh throws an AuthorizationException. The silent login result is only logged,
         * and the token refresh runs whether or not that login succeeded.
         */
        @SuppressLint("SetJavaScriptEnabled")
        suspend fun attemptReauthentication(
            context: Context,
            authService: AuthService
        ): String? {
            val silentLoginFlow = SilentLoginFlow(
                authService,
                authService.config.defaultRedirectTimeoutMillis
            )
            // WebView must be created and used on the Android main thread, so the login runs there
            // while the caller suspends until it finishes.
            val result = withContext(Dispatchers.Main) {
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                silentLoginFlow.login(webView)
            }
            if (result !is LoginResult.Success) {
                val errorMessage = when (result) {
                    is LoginResult.SilentLoginTimeout -> "Silent login timed out"
                    is LoginResult.Error -> result.errorMessage
                    // Cannot be reached because the enclosing if excludes Success, but the when
                    // expression needs this branch to be exhaustive.
                    LoginResult.Success -> throw IllegalStateException("How did I get here?")
                }
                authService.analytics.logEvent(
                    AuthServiceAnalytics.Event.LoginFailure(true, errorMessage)
                )
            }
            return try {
                authService.retrieveFreshAccessToken().also {
                    authService.analytics.logEvent(AuthServiceAnalytics.Event.LoginSuccess(true))
                }
            } catch (ex: AuthorizationException) {
                authService.analytics.recordException(TokenRefreshException(ex))
                // Only errors that shouldForceLogout accepts set the forced logout flag; any other
                // refresh error just yields null.
                if (ex.shouldForceLogout) {
                    log(
                        Log.WARN,
                        "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator",
                        "Forcing logout due to token refresh failure after attempting a " +
                                "silent login"
                    )
                    authService.analytics.logEvent(AuthServiceAnalytics.Event.ForceLogout(ex.toString()))
                    authService.setForcedLogoutRequired(true)
                }
                null
            }
        }
    }

    /**
     * Returning null makes OkHttp stop and hand the challenged response to the caller, while
     * returning a request makes it retry with that request.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if (!response.request.url.toString().startsWith(environment.url)) {
            log(
                Log.INFO,
                "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator",
                "Skipping authentication for ${response.request.url}"
            )
            return null
        }

        if (response.request.tag() == AuthServiceInterceptor.ReauthenticationAttempted) {
            // The interceptor already attempted reauthentication for this request.
            return null
        }

        // Blocks the OkHttp thread until the silent login and token refresh finish; a null token
        // means the request is not retried.
        return runBlocking {
            attemptReauthentication(applicationContext, authService)
        }?.let { accessToken ->
            response.request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .tag(AuthServiceInterceptor.ReauthenticationAttempted)
                .build()
        }
    }
}
