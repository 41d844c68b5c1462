package nz.co.fenrevel.jobs.profile

import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class], qualifiers = "w400dp-h3000dp")
class ProfileTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Before fun reset() = LocalBackend.api.reset()

    /** Main screen, signed in, on the Profile tab. */
    private fun openProfileTab(login: String, password: String): FragmentActivity {
        signInApp(login, password)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(millis = 2000)
        activity.findViewById<android.view.View>(nz.co.fenrevel.jobs.R.id.tab_profile)!!.performClick()
        return activity
    }

    @Test
    fun viewProfile() {
        val activity = openProfileTab("sam@example.com", "builder43")
        val shown = idleUntil({ "Licensed builder with ten years on residential sites." in visibleTexts(activity) }, 10_000)
        assertTrue(visibleTexts(activity).toString(), shown)
    }
}
