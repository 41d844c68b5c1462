/*
 * Checks the About screen reached from the drawer of the main screen. Its row titles and the
 * version text are read once the screen has settled. A browser is then registered for the terms
 * link, and tapping the first row must start a view intent carrying that link. The backend runs
 * for the class, and no sign-in is needed.
 */
package nz.co.fenrevel.jobs.shell

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.about.AboutActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About from the drawer: its rows, and a row opening its page in the browser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class AboutTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun aboutListsItsPagesAndOpensTheTerms() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil(millis = 500)
        val drawer = main.findViewById<ListView>(R.id.navigationListView)!!
        // first throws NoSuchElementException if the drawer adapter lists no "About"; titles come
        // from the adapter because the drawer is closed.
        val row = (0 until drawer.adapter.count).first { drawer.adapter.getItem(it).toString() == "About" }
        drawer.performItemClick(drawer.getChildAt(row), row, row.toLong())
        // The screen is built from the intent the drawer click recorded on the main activity.
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idleUntil(millis = 500)
        val texts = visibleTexts(about)
        assertTrue(texts.containsAll(listOf("About", "Terms and Conditions", "Privacy Policy", "Code of conduct", "App version", "1.14")))

        // a device with a browser
        shadowOf(about.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.jobsboard.example/help/143/terms-and-conditions")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // The first row of the list is the one expected to open the terms page.
        about.findViewById<RecyclerView>(android.R.id.list)!!.getChildAt(0).performClick()
        // The started intent is recorded rather than resolved, so its data string gives the exact
        // URL passed on.
        assertEquals("http://www.jobsboard.example/help/143/terms-and-conditions", shadowOf(about).nextStartedActivity.dataString)
    }
}
