/*
 * Runs the app's OpenID Connect login with AppAuth: it discovers the issuer's configuration,
 * builds authorization and end-session requests, parses the redirect, exchanges the authorization
 * code for tokens and keeps access tokens fresh. The persistent AuthState is held by
 * AuthPreferences. getAuthorizationRequest replaces that state with one built from the discovered
 * configuration, and processRedirect then records the response and token result in it and saves
 * it. AppAuth's callbacks are bridged into suspend functions with suspendCoroutine. Callers are
 * expected to build a request, pass that same request to processRedirect with the redirect URI,
 * and only then request fresh access tokens.
 */
package nz.co.fenrevel.wrapper.auth

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.reason
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.flows.swap.migrateLegacyCredentialsIfNeeded
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.AuthEnvironment
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AuthService(
    private val uniqueClientId: String,
    private val applicationContext: Context,
    val analytics: AuthServiceAnalytics,
    internal val apiEnvironment: ApiEnvironment,
    val config: AuthServiceConfig,
    val legacyCredentials: LegacyCredentialsProvider
) {
    val authEnvironment: AuthEnvironment by lazy { AuthEnvironment.forEnvironment(apiEnvironment) }

    private val appAuthService: AuthorizationService by lazy {
        AuthorizationService(applicationContext)
    }

    internal val authStateManager: AuthPreferences by lazy {
        AuthPreferences(applicationContext)
    }

    /**
     * Exposed as read-only LiveData; it is written only through setForcedLogoutRequired, which
     * casts it back to MutableLiveData.
     */
    val forcedLogoutRequired: LiveData<Boolean> = MutableLiveData()

    /**
     * Builds a single acr_values entry of space-separated key:value pairs. In the Test auth
     * environment it holds userserviceuri, with one trailing slash removed from the API URL,
     * followed by uniqueclientid; in any other environment it holds only uniqueclientid. The same
     * map is sent with authorization, token-exchange and refresh requests.
     */
    private val additionalParams: Map<String, String> by lazy {
        mapOf<String, String>(
            "acr_values" to listOfNotNull(
                ("userserviceuri" to apiEnvironment.url.removeSuffix("/"))
                    .takeIf { authEnvironment == AuthEnvironment.Test },
                "uniqueclientid" to uniqueClientId
            )
                .joinToString(" ", transform = { "${it.first}:${it.second}" }),
        )
    }

    /**
     * Runs issuer discovery on every call, with no caching. It resumes with the configuration, or
     * throws the exception AppAuth reports when discovery fails.
     */
    private suspend fun fetchConfig(): AuthorizationServiceConfiguration = suspendCoroutine { continuation ->
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(authEnvironment.serverDomain),
        ) { serviceConfiguration, exception ->
            if (serviceConfiguration != null) {
                continuation.resume(serviceConfiguration)
            } else {
                continuation.resumeWithException(checkNotNull(exception))
            }
        }
    }

    internal suspend fun getAuthorizationRequest(
        promptNone: Boolean,
        loginHint: String? = null,
    ): AuthorizationRequest {
        // Building a request replaces the stored AuthState with a new one based on the fetched
        // configuration, so tokens held before are dropped from it.
        return AuthorizationRequest.Builder(
            fetchConfig().also { authStateManager.setState(AuthState(it)) },
            config.client,
            ResponseTypeValues.CODE,
            Uri.parse(config.redirectUri)
        )
            .setScopes(config.scopes)
            .setAdditionalParameters(additionalParams)
            .apply { if (promptNone) setPrompt("none") }
            .setLoginHint(loginHint)
            .build()
    }

    /**
     * runBlocking holds the calling thread until the stored state has been read.
     */
    fun isAuthorized(): Boolean = runBlocking { authStateManager.getState().isAuthorized }

    fun tryMigrateCredentials() {
        if (config.tokenMigrationEnabled) {
            // The migration is launched fire-and-forget in GlobalScope, so callers can neither
            // wait for it nor see whether it failed.
            GlobalScope.launch {
                migrateLegacyCredentialsIfNeeded(
                    applicationContext,
                    config.defaultRedirectTimeoutMillis,
                )
            }
        }
    }

    @Throws(AuthorizationException::class)
    suspend fun retrieveFreshAccessToken(): String {
        val authState = authStateManager.getState()
        // AppAuth returns the current access token, or refreshes it first when needed, sending
        // additionalParams with the refresh. An error is rethrown here, and the state is saved
        // only after a successful resume.
        return suspendCoroutine { continuation ->
            authState.performActionWithFreshTokens(
                appAuthService,
                additionalParams
            ) { accessToken, _, exception ->
                if (exception != null) {
                    continuation.resumeWithException(exception)
                } else {
                    continuation.resume(checkNotNull(accessToken))
                }
            }
        }.also { authStateManager.save() }
    }

    /**
     * postValue can be called from any thread; observers receive the latest value later, on the
     * main thread.
     */
    fun setForcedLogoutRequired(required: Boolean) {
        (forcedLogoutRequired as MutableLiveData).postValue(required)
    }

    /**
     * Error results are returned without touching the stored state. Success records the response
     * in the state and then attempts the code exchange.
     */
    internal suspend fun processRedirect(request: AuthorizationRequest, uri: Uri) =
        getResultFromUri(request, uri).also {
            if (it is AuthResult.Success) {
                updateAuthState(it)
                updateTokenIfApplicable(it)
            }
        }

    internal suspend fun clearState() {
        authStateManager.clear()
    }

    internal fun getResultFromUri(
        request: AuthorizationRequest,
        uri: Uri,
    ): AuthResult {
        // An error query parameter is turned straight into an Error, without building a response.
        return if (uri.queryParameterNames.contains("error")) {
            AuthResult.Error(AuthorizationException.fromOAuthRedirect(uri))
        } else {
            AuthorizationResponse.Builder(request).fromUri(uri).build().let { response ->
                // verify that the state in the response matches the state in the request, or
                // that both are null
                if (request.state == null && response.state != null ||
                    request.state != null && request.state != response.state
                ) {
                    Log.w(
                        "AuthService",
                        """
                        State returned in authorization response (${response.state}) does not match state from request (${request.state}) - discarding response
                    """.trimIndent()
                    )
                    // This is reached when the request had no state but the response has one, or
                    // when the request had a state and the response's state differs or is missing.
                    AuthResult.Error(AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH)
                } else {
                    AuthResult.Success(response)
                }
            }
        }
    }

    internal suspend fun updateAuthState(
        result: AuthResult
    ) {
        // An Error whose exception is not an AuthorizationException leaves the state unchanged,
        // though the state is still saved.
        authStateManager.getState().apply {
            when (result) {
                is AuthResult.Success -> update(result.response, null)
                is AuthResult.Error -> (result.exception as? AuthorizationException)?.let {
                    update(
                        null as AuthorizationResponse?,
                        it
                    )
                }
            }
        }.also { authStateManager.save() }
    }

    internal suspend fun updateTokenIfApplicable(
        authResult: AuthResult,
    ) {
        // Only a successful result that carries an authorization code goes on to the exchange.
        if (authResult !is AuthResult.Success || authResult.response.authorizationCode == null) {
            return
        }

        // authorization completed - process auth code
        val (tokenResponse, tokenExchangeException) = exchangeTokens(
            appAuthService,
            authResult.response,
        )

        // On failure the token response is null. The exception is reported to analytics and is
        // also passed to update, so the AuthState records the failed exchange.
        if (tokenExchangeException != null) {
            analytics.logEvent(
                AuthServiceAnalytics.Event.TokenExchangeFailure(tokenExchangeException.reason())
            )
            analytics.recordException(tokenExchangeException)
        }

        authStateManager.getState().update(tokenResponse, tokenExchangeException)
        authStateManager.save()
    }

    /**
     * Unlike fetchConfig, this always resumes normally with the pair, so token errors reach the
     * caller as values and are not thrown.
     */
    private suspend fun exchangeTokens(
        authService: AuthorizationService,
        authResponse: AuthorizationResponse,
    ): Pair<TokenResponse?, AuthorizationException?> = suspendCoroutine { continuation ->
        authService.performTokenRequest(
            authResponse.createTokenExchangeRequest(additionalParams)
        ) { tokenResponse, exception ->
            continuation.resume(tokenResponse to exception)
        }
    }

    /**
     * Discovery runs even when there is no ID token. The result is null when the stored state
     * holds no ID token, so no end-session request is built.
     */
    internal suspend fun getEndSessionRequest(): EndSessionRequest? {
        val serviceConfiguration = fetchConfig()
        return authStateManager.getState().idToken?.let {
            EndSessionRequest.Builder(
                serviceConfiguration, it, Uri.parse(config.endSessionUrl)
            ).build()
        }
    }
}
