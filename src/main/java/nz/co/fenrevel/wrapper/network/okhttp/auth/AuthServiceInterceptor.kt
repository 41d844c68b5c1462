/*
 * Sets the Authorization header on each request whose URL begins with the environment URL,
 * choosing by login state. An authorized session gets a Bearer access token, valid legacy
 * credentials get a four-part OAuth header, and otherwise a consumer-only OAuth header is sent.
 * When the token refresh fails with an error that shouldForceLogout accepts, the silent
 * reauthentication runs inline and the request is tagged so AuthServiceAuthenticator will not
 * repeat it on a challenge. The shouldForceLogout extension at the end is shared with the
 * authenticator and sorts AppAuth errors.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.content.Context
import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException

import kotlinx.coroutines.runBlocking

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.GeneralErrors
import net.openid.appauth.AuthorizationException.TokenRequestErrors
import net.openid.appauth.AuthorizationException.TYPE_GENERAL_ERROR
import net.openid.appauth.AuthorizationException.TYPE_OAUTH_AUTHORIZATION_ERROR
import net.openid.appauth.AuthorizationException.TYPE_OAUTH_REGISTRATION_ERROR
import net.openid.appauth.AuthorizationException.TYPE_OAUTH_TOKEN_ERROR

import nz.co.fenrevel.wrapper.log
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.exception.TokenRefreshException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] which attaches relevant authorization headers to API requests.
 *
 * <p>OAuth access tokens take priority over legacy OAuth credentials.</p>
 */
@Instrumented
class AuthServiceInterceptor(
    private val applicationContext: Context,
    private val environment: ApiEnvironment,
    private val authService: AuthService
) : Interceptor {

    // Marks a request for which reauthentication was already attempted
    object ReauthenticationAttempted

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests outside the API keep their original form and get no Authorization header.
        if (!chain.request().url.toString().startsWith(environment.url)) {
            log(
                Log.INFO,
                "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                "Skipping authorization for ${chain.request().url}"
            )
            return chain.proceed(chain.request())
        }

        val builder = chain.request().newBuilder()

        val isAuthorized = authService.isAuthorized()
        val legacyCredentialsValid = authService.legacyCredentials.areValid()
        log(
            Log.INFO,
            "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
            "isAuthorized=$isAuthorized, hasValidLegacyCredentials=$legacyCredentialsValid"
        )

        // For example, isAuthorized=true takes the first branch whatever the legacy state, false
        // with valid legacy credentials takes the second, and false with invalid ones falls to
        // else.
        val authHeaderValue = when {
            isAuthorized -> {
                val accessToken = try {
                    // Blocks the calling network thread until the refresh completes; an
                    // AuthorizationException is handled by the catch below.
                    runBlocking { authService.retrieveFreshAccessToken() }
                } catch (ex: AuthorizationException) {
                    // `invalid_grant` errors are not recorded.
                    if (ex.code != TokenRequestErrors.INVALID_GRANT.code) {
                        authService.analytics.recordException(TokenRefreshException(ex))
                    }
                    if (ex.shouldForceLogout) {
                        // The tag is set before the attempt, so it stays on the request even when
                        // the reauthentication returns null and the consumer-only header is used.
                        builder.tag(ReauthenticationAttempted)
                        // Attempt a silent reauthentication during the in-flight request.
                        runBlocking {
                            // The token this returns, or null, becomes accessToken for this
                            // request.
                            AuthServiceAuthenticator.attemptReauthentication(
                                applicationContext,
                                authService
                            )
                        }
                    } else {
                        // Network/server errors or user/program cancellations:
                        // pass this request through without a token.
                        log(
                            Log.WARN,
                            "nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor",
                            "Token refresh failed due to network or server error. Passing request through unauthorized."
                        )
                        null
                    }
                }
                // Fall back to a consumer-only header when no access token is available
                accessToken?.let { "Bearer $it" }
                    ?: buildOauthHeader(
                        authService.config.consumerKey,
                        authService.config.consumerSecret
                    )
            }
            // Reached only when not authorized; the legacy token key and secret are added to the
            // consumer key and secret.
            !isAuthorized && legacyCredentialsValid -> {
                // User has valid legacy credentials
                buildOauthHeader(
                    authService.config.consumerKey,
                    authService.config.consumerSecret,
                    authService.legacyCredentials.getTokenKey(),
                    authService.legacyCredentials.getTokenSecret()
                )
            }
            else -> {
                // User not logged in
                buildOauthHeader(authService.config.consumerKey, authService.config.consumerSecret)
            }
        }
        // header() replaces any existing Authorization value instead of adding a second one.
        builder.header("Authorization", authHeaderValue)
        return chain.proceed(builder.build())
    }
}

/**
 * Decides whether a token error should end the stored session. OAuth authorization, token and
 * registration errors always return true. General errors return true unless they match the server,
 * network, user-cancel or program-cancel constants, and every other type returns false.
 */
val AuthorizationException.shouldForceLogout: Boolean
    get() {
        return when (type) {
            TYPE_OAUTH_AUTHORIZATION_ERROR,
            TYPE_OAUTH_TOKEN_ERROR,
            TYPE_OAUTH_REGISTRATION_ERROR -> {
                // TODO: Double check the errors that we'll get here and whether we want to
                //  force a logout
                true
            }
            // For example, a general network error gives false, so the interceptor logs a warning
            // and sends the request with the consumer-only header.
            TYPE_GENERAL_ERROR -> this != GeneralErrors.SERVER_ERROR
                    && this != GeneralErrors.NETWORK_ERROR
                    && this != GeneralErrors.USER_CANCELED_AUTH_FLOW
                    && this != GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW
            else -> false
        }
    }
