/*
 * Covers the My account screen for a signed-in member and logging out from it. Before each test
 * the backend's browser session is cleared, signInApp signs Sam in and a fresh main screen is
 * built. openMyAccount taps the drawer header, builds the account screen from the intent that
 * click started, and waits for its "Member since" line. One test checks the profile texts and the
 * screen's analytics log message. The other taps log out, lets browseSignIn serve the WebView's
 * pages until the screen finishes, then checks that authorization and the member id are gone and
 * that the drawer offers Log in.
 */
package nz.co.fenrevel.jobs.shell

import android.view.View
import android.widget.TextView
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.member.MemberActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/** My account (the drawer header when logged in) and logging out from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class MemberTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Rebuilt by signedInOnMain before each test, so each test's main screen is created after that
     * test's sign-in.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun signedInOnMain() {
        LocalBackend.sessionCookie = null
        signInApp("sam@example.com", "builder43")
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun openMyAccount(): MemberActivity {
        main.get().findViewById<View>(R.id.profile_header_layout)!!.performClick()
        val account = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        // The profile arrives asynchronously. If the wait times out, the assertion message lists
        // every visible text, which shows what the screen got stuck on.
        val loaded = idleUntil({ visibleTexts(account).any { it.startsWith("Member since") } })
        assertTrue(visibleTexts(account).toString(), loaded)
        return account
    }

    @Test
    fun myAccountShowsTheMembersProfile() {
        val logged = CopyOnWriteArrayList<String>()
        // Collects every message logged through Timber. A CopyOnWriteArrayList is used so that
        // appends from any thread don't clash with the test's reads.
        Timber.plant(object : Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message } })
        val texts = visibleTexts(openMyAccount())
        assertTrue(texts.containsAll(listOf("My account", "sam_builder", "Sam Ngata", "Riccarton", "Member since November 2025")))
        // the screen's analytics event goes out for the signed-in member
        val sent = idleUntil({ "TagManager event sent: openScreen" in logged }, 5_000)
        assertTrue(logged.toString(), sent)
    }

    @Test
    fun logOutEndsTheSessionAndTheDrawerOffersLogIn() {
        val account = openMyAccount()
        account.findViewById<View>(R.id.logout)!!.performClick()

        // Logging out goes through the WebView, so the browser has to be played until the account
        // screen finishes.
        assertTrue(browseSignIn { account.isFinishing })
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        assertFalse(app.wrapper.authService.isAuthorized())
        assertEquals(null, app.session.memberUserId)
        // The drawer label is checked after a pause and resume, once the session has been cleared.
        main.pause().resume()
        assertEquals("Log in", main.get().findViewById<TextView>(R.id.my_settings_textview)!!.text.toString())
    }
}
