/*
 * Drives a logged-out log-in from start to finish. A click on the main screen's drawer header
 * starts the login screen, and browseSignIn plays the browser through the sign-in form inside that
 * screen's WebView. The test then checks the login screen's result code, its toast, the app's
 * authorization and the drawer labels after the main screen resumes. LocalBackend serves every
 * request; it is started before the class's first test and stopped after its last.
 */
package nz.co.fenrevel.jobs.shell

import android.view.View
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Log in from the drawer: the sign-in page in the login screen's WebView, then the member's summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class LoginTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun logInFromTheDrawerHeader() {
        // Starts with no browser session on the backend, so the flow begins logged out.
        LocalBackend.sessionCookie = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.profile_header_layout)!!.performClick()
        // Robolectric records the intent the header click started rather than launching it, so the
        // login screen is built here from that intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()

        // browseSignIn serves each url the WebView loads until the login screen starts finishing,
        // and returns false if 30 s pass first.
        assertTrue(browseSignIn("sam@example.com", "builder43") { login.isFinishing })
        assertEquals(1000, shadowOf(login).resultCode)
        assertEquals("Logged in as Sam", ShadowToast.getTextOfLatestToast())
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        assertTrue(app.wrapper.authService.isAuthorized())
        // The drawer labels are read only after the main screen has been paused and resumed with
        // the new session in place.
        main.pause().resume()
        assertEquals("My account", main.get().findViewById<android.widget.TextView>(R.id.my_settings_textview)!!.text.toString())
        assertEquals("sam_builder", main.get().findViewById<android.widget.TextView>(R.id.username_textview)!!.text.toString())
    }
}
