/*
 * Sets up a signed-in app whose tokens can no longer be refreshed, then checks how the main screen
 * ends that session. signInWithASessionThatCanNotBeRenewed signs Sam in, spends the stored refresh
 * token directly at the sign-in server's token endpoint, clears the browser session, and marks the
 * app's token as due for a refresh. browseSignIn then serves whatever pages the app's WebView
 * loads until the log-in-again prompt shows. The first test checks the prompt's text, the cleared
 * authorization and member id, and that the prompt's positive button leads to the login screen.
 * The second checks that the prompt stays up when another screen is destroyed.
 */
package nz.co.fenrevel.jobs.shell

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.feature.about.AboutActivity
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The session as the main screen keeps it: its first member request finds the token expired, the
 * refresh and the silent sign-in fail, and the app logs the member out and offers to log in again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class SessionTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** Signs Sam in, then another party uses the refresh token (the server rotates it) and the browser loses its session. */
    private fun signInWithASessionThatCanNotBeRenewed(): FenreVelApplication {
        LocalBackend.sessionCookie = null
        signInApp("sam@example.com", "builder43")
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        val state = LocalBackend.await { app.wrapper.authService.authStateManager.getState() }
        val clientId = state.lastAuthorizationResponse!!.request.clientId
        // The direct refresh request has to return 200. That way the app is left holding a refresh
        // token the server has already used, which it cannot renew with.
        assertEquals(200, LocalBackend.browse(LocalBackend.signIn.issuer() + "/connect/token",
            "grant_type=refresh_token&client_id=$clientId&refresh_token=${state.refreshToken}").responseCode)
        LocalBackend.sessionCookie = null
        // Makes the app's next use of its auth state attempt a refresh first, instead of waiting
        // for the access token to expire.
        state.needsTokenRefresh = true
        return app
    }

    @Test
    fun aSessionThatCanNotBeRenewedEndsInTheLogInAgainPrompt() {
        val app = signInWithASessionThatCanNotBeRenewed()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The safe cast gives null until an androidx AlertDialog has been shown, so the wait below
        // keeps polling rather than throwing.
        fun prompt() = ShadowDialog.getLatestDialog() as? AlertDialog
        assertTrue(browseSignIn { prompt()?.isShowing == true })
        assertEquals("Your session has expired. Please log in again.", prompt()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(app.wrapper.authService.isAuthorized())
        assertEquals(null, app.session.memberUserId)

        prompt()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the tap, the wait again serves any WebView pages, until the main screen has
        // started its next activity.
        assertTrue(browseSignIn { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anotherScreenClosingLeavesTheLogInAgainPromptUp() {
        signInWithASessionThatCanNotBeRenewed()
        // The main screen is created and left running while the about screen is created after it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup()
        fun prompt() = ShadowDialog.getLatestDialog() as? AlertDialog
        assertTrue(browseSignIn { prompt()?.isShowing == true })

        // Destroying the about screen and draining the main looper must leave the prompt showing.
        about.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prompt()!!.isShowing)
    }
}
