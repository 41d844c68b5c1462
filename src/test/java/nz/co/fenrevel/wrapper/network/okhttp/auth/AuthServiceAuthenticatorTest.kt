/*
 * Checks how a signed-in wrapper handles an access token that is due for refresh, one the API
 * refuses with 401, and a refresh that fails. Before each test the servers are reset and a new
 * wrapper signs in through the browser flow. The tests then change the AuthState fields that
 * wrapper reads, call the member profiles endpoint, and check the status, the current token, the
 * Authorization header the API received and the analytics events.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

import android.app.Application
import net.openid.appauth.AuthState
import net.openid.appauth.TokenResponse
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.LocalBackend.api
import nz.co.fenrevel.wrapper.LocalBackend.await
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics.Event
import nz.co.fenrevel.wrapper.auth.login.AuthResult
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What a signed-in wrapper does when its token has expired, is refused (401), or can't be refreshed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BrowserWebView::class])
class AuthServiceAuthenticatorTest {
    /**
     * The servers are shared by the class; signIn resets their data before each test.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Passed to every wrapper a test makes, so sign-in and retry events collect in one list.
     */
    private val analytics = LocalBackend.Analytics()
    private lateinit var wrapper: FenreVelWrapper
    private lateinit var state: AuthState

    @Before
    fun signIn() {
        api.reset()
        LocalBackend.sessionCookie = null
        wrapper = LocalBackend.wrapper(analytics)
        assertTrue(LocalBackend.signIn(wrapper.authService, "sam@example.com", "builder43") is AuthResult.Success)
        // Tests change this object's fields and expect the wrapper's next request to see the
        // change.
        state = await { wrapper.authService.authStateManager.getState() }
    }

    private fun profiles() = await { wrapper.jobProfileApi.retrieveMemberProfilesRx().blockingFirst() }

    private fun currentToken() = await { wrapper.authService.authStateManager.getState() }.accessToken

    @Test
    fun anExpiredTokenIsRefreshedBeforeTheRequest() {
        val old = state.accessToken
        // The wrapper must refresh before sending instead of sending the old token.
        state.needsTokenRefresh = true

        assertEquals(200, profiles().code())
        // A new token was stored, and it is the one the API received.
        assertNotEquals(old, currentToken())
        assertEquals("Bearer ${currentToken()}", api.lastRequestHeader("Authorization"))
    }

    @Test
    fun aRefreshedSessionIsKeptForTheNextStart() {
        // The first refresh replaces both tokens; the server rotates refresh tokens.
        state.needsTokenRefresh = true
        assertEquals(200, profiles().code())

        // The app starts again (a new wrapper reads the stored session), the browser has no session, and the token is due.
        LocalBackend.sessionCookie = null
        wrapper = LocalBackend.wrapper(analytics)
        // No browser session and the token is due, so this refresh uses only the stored refresh
        // token; if the old one had been kept, the rotated server would refuse it.
        await { wrapper.authService.authStateManager.getState() }.needsTokenRefresh = true
        assertEquals(200, profiles().code())
    }

    @Test
    fun aRefusedTokenIsReplacedBySilentLoginAndTheRequestSentAgain() {
        // An unknown token that has not expired, so nothing refreshes first and the API answers
        // 401, which leads to a silent login.
        state.update(
            TokenResponse.Builder(state.lastTokenResponse!!.request).setTokenType("Bearer").setAccessToken("revoked")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).setRefreshToken(state.refreshToken).build(),
            null
        )

        assertEquals(200, profiles().code())
        assertNotEquals("revoked", currentToken())
        assertEquals("Bearer ${currentToken()}", api.lastRequestHeader("Authorization"))
        // The success event with true is recorded for the silent login.
        assertTrue(Event.LoginSuccess(true) in analytics.events)
    }

    @Test
    fun aTokenTheApiStillRefusesAfterSilentLoginIsNotRetriedAgain() {
        // A member signs in, then the API no longer has the account (back to its seed) while the sign-in server still does.
        LocalBackend.browse(api.baseUrl() + "v1/Member/Create.json", """{"EmailAddress":"aroha@example.com","Password":"aroha123",
            "UserName":"aroha","FirstName":"Aroha","LastName":"Ngata","AcceptTermsAndConditions":true}""")
        LocalBackend.sessionCookie = null
        assertTrue(LocalBackend.signIn(wrapper.authService, "aroha@example.com", "aroha123") is AuthResult.Success)
        // The API's seed no longer has this member, but the sign-in server still does, so silent
        // login gives tokens the API refuses.
        api.reset()
        // Counts requests so far so only this call's requests are checked below.
        val sent = api.requests().size

        assertEquals(401, profiles().code())
        // Two profile requests, the first and one retry after silent login; none after that.
        assertEquals(2, api.requests().drop(sent).count { "/v1/Jobs/Profiles.json" in it })
        assertEquals(1, analytics.events.count { it == Event.LoginSuccess(true) })
    }

    @Test
    fun aRefreshThatFailsForcesLogout() {
        // Another party uses the refresh token (the server rotates it), and the browser has lost its session.
        LocalBackend.browse(LocalBackend.signIn.issuer() + "/connect/token",
            "grant_type=refresh_token&client_id=jobs-android&refresh_token=${state.refreshToken}")
        LocalBackend.sessionCookie = null
        // The token is due, so the wrapper tries the rotated-out refresh token; with no browser
        // session the silent login fails too.
        state.needsTokenRefresh = true

        val response = profiles()
        assertEquals(401, response.code())
        // With the session dropped, the request goes out with only the consumer OAuth header.
        assertEquals(buildOauthHeader("ck", "cs"), api.lastRequestHeader("Authorization"))
        // The wrapper marks that the app must log the member out, and logs both the failed silent
        // login and the forced logout.
        assertEquals(true, wrapper.authService.forcedLogoutRequired.value)
        assertTrue(analytics.events.any { it is Event.LoginFailure && it.isSilent })
        assertTrue(analytics.events.any { it is Event.ForceLogout })
    }
}
