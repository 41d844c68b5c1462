/*
 * Tests the request interceptors, the authenticator and shouldForceLogout alone, with no server.
 * The sent helper builds a client whose last interceptor records the request and answers an empty
 * 200, so the test sees exactly what the interceptor under test passed on. An AuthService is built
 * directly for the LOCAL environment with a legacy credentials provider that returns a fixed token
 * and secret until invalidated. The checks cover which urls get headers, whether a caller's header
 * is kept, which AppAuth errors force logout, and when the authenticator declines to retry.
 */
package nz.co.fenrevel.wrapper.network.okhttp

import android.app.Application
import java.io.IOException
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationException.AuthorizationRequestErrors
import net.openid.appauth.AuthorizationException.GeneralErrors
import net.openid.appauth.AuthorizationException.RegistrationRequestErrors
import net.openid.appauth.AuthorizationException.TokenRequestErrors
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.network.Environment
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.network.okhttp.auth.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.auth.XAuthInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.auth.buildOauthHeader
import nz.co.fenrevel.wrapper.network.okhttp.auth.shouldForceLogout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rules the wrapper's request headers and its logout decisions rest on (no server: the chain ends here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterceptorRulesTest {
    /**
     * A url under the LOCAL environment's base url, where headers are expected.
     */
    private val local = Environment.LOCAL.url + "v1/Search/Jobs.json"
    /**
     * Urls that are not under the LOCAL base url; the interceptors must add nothing to them.
     */
    private val elsewhere = listOf("http://127.0.0.1:18081/v1/Search/Jobs.json", "http://localhost:18080/v1/Search/Jobs.json")
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Returns "tk" and "ts" while valid; invalidate() makes areValid() false, which the last
     * checks rely on.
     */
    private val legacy = LegacyCredentialsProvider({ "tk" }, { "ts" })
    private val authService = AuthService(
        "client-1", context, LocalBackend.Analytics(), Environment.LOCAL,
        AuthServiceConfig("jobs-android", "nz.co.fenrevel.jobs://auth-callback", "ck", "cs", false, false,
            endSessionUrl = "nz.co.fenrevel.jobs://logout-callback", scopes = listOf("openid")),
        legacy
    )

    /** The request as it leaves the given interceptors. */
    private fun sent(url: String, interceptor: Interceptor, authorization: String? = null): Request {
        // Set by the final interceptor; stays null if the interceptor under test never calls
        // proceed.
        var seen: Request? = null
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            seen = chain.request()
            // Ends the chain here with an empty 200, so no connection is made.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url(url).apply { authorization?.let { header("Authorization", it) } }.build()).execute().close()
        // Fails the test if the interceptor under test cut the chain short.
        return seen!!
    }

    @Test
    fun headersAreAddedOnlyForTheSelectedEnvironment() {
        val clientId = ClientIdInterceptor("client-1", Environment.LOCAL)
        val xAuth = XAuthInterceptor(Environment.LOCAL, "ck", "cs", { "tk" }, { "ts" })
        val authServiceInterceptor = AuthServiceInterceptor(context, Environment.LOCAL, authService)

        assertEquals("client-1", sent(local, clientId).header("X-FenreVel-UniqueClientId"))
        // XAuthInterceptor adds the consumer and the legacy token to requests without a header.
        assertEquals(buildOauthHeader("ck", "cs", "tk", "ts"), sent(local, xAuth).header("Authorization"))
        // A caller's own Authorization header is left as it is by XAuthInterceptor.
        assertEquals("Bearer mine", sent(local, xAuth, "Bearer mine").header("Authorization"))
        // Not signed in: the legacy token while it is valid (replacing the caller's header), else the consumer alone.
        assertEquals(buildOauthHeader("ck", "cs", "tk", "ts"), sent(local, authServiceInterceptor, "Bearer mine").header("Authorization"))
        // Neither the client id nor any Authorization header is added for urls outside the
        // environment.
        for (url in elsewhere) {
            assertNull(sent(url, clientId).header("X-FenreVel-UniqueClientId"))
            assertNull(sent(url, xAuth).header("Authorization"))
            assertNull(sent(url, authServiceInterceptor).header("Authorization"))
        }
        legacy.invalidate()
        assertFalse(legacy.areValid())
        // With the legacy token gone and no session, only the consumer key and secret remain.
        assertEquals(buildOauthHeader("ck", "cs"), sent(local, authServiceInterceptor).header("Authorization"))
    }

    @Test
    fun onlyOAuthAndNonTransportErrorsForceLogout() {
        // OAuth protocol, registration, token validation and parsing errors force logout.
        for (error in listOf(TokenRequestErrors.INVALID_GRANT, AuthorizationRequestErrors.ACCESS_DENIED,
                RegistrationRequestErrors.INVALID_REQUEST, GeneralErrors.ID_TOKEN_VALIDATION_ERROR,
                GeneralErrors.JSON_DESERIALIZATION_ERROR)) assertTrue(error.toString(), error.shouldForceLogout)
        // Network, server and cancel errors do not, since signing in again later can still work.
        for (error in listOf(GeneralErrors.NETWORK_ERROR, GeneralErrors.SERVER_ERROR, GeneralErrors.USER_CANCELED_AUTH_FLOW,
                GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW)) assertFalse(error.toString(), error.shouldForceLogout)
        // An exception built from the network template with an IOException cause still does not
        // force logout.
        assertFalse(AuthorizationException.fromTemplate(GeneralErrors.NETWORK_ERROR, IOException("offline")).shouldForceLogout)
    }

    @Test
    fun theAuthenticatorLeavesOtherHostsAndRetriedRequestsAlone() {
        // Returning null from authenticate means no retry, and OkHttp then hands the 401 back to
        // the caller.
        val authenticator = AuthServiceAuthenticator(authService, context, Environment.LOCAL)
        fun unauthorised(request: Request) = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        // A 401 from another host is not answered with a new request.
        assertNull(authenticator.authenticate(null, unauthorised(Request.Builder().url(elsewhere[0]).build())))
        // The tag marks a request already retried after re-authentication, so a second 401 for it
        // is not retried.
        val retried = Request.Builder().url(local).tag(AuthServiceInterceptor.ReauthenticationAttempted).build()
        assertNull(authenticator.authenticate(null, unauthorised(retried)))
    }
}
