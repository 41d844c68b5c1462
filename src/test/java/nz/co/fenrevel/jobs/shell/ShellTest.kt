/*
 * Exercises the main screen's navigation while logged out. The first test taps each bottom tab in
 * turn and waits for a text that the page shown should contain. The second test drains the
 * activities the main screen starts by itself, and registers an email app so the mailto intent
 * resolves. It then clicks every drawer row from the third on, recording the class or action each
 * one started. Finally it taps the header and expects the login screen as the last entry.
 */
package nz.co.fenrevel.jobs.shell

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.ListView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.about.AboutActivity
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity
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

/** The main screen's bottom tabs and drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class ShellTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun bottomTabsSwitchThePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = listOf(R.id.tab_watchlist to "Log in to see your watchlist.",
            R.id.tab_profile to "Log in or register to create a jobs profile.", R.id.tab_home to "See 19 jobs")
        for ((tab, text) in pages) {
            activity.findViewById<View>(tab)!!.performClick()
            val shown = idleUntil({ text in visibleTexts(activity) }, 10_000) // Home's job count loads from the server
            assertTrue("no \"$text\" in ${visibleTexts(activity)}", shown)
        }
    }

    @Test
    fun drawerRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets startup work run for up to a second. The loop below then discards every activity
        // started during creation, so the rows' intents are the only ones read afterwards.
        idleUntil(millis = 1000)
        while (shadowOf(activity).nextStartedActivity != null) Unit
        // a device with an email app
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        val list = activity.findViewById<ListView>(R.id.navigationListView)!!
        // Rows 0 and 1 are skipped. Each click is expected to start an activity, recorded by its
        // class name, or by its action for an implicit intent such as the email one.
        val opened = (2 until list.adapter.count).map { row ->
            list.performItemClick(list.getChildAt(row), row, row.toLong())
            val intent = shadowOf(activity).nextStartedActivity
            intent.component?.className ?: intent.action
        }
        // The header, tapped while logged out, starts the login screen, which becomes the last
        // expected entry.
        activity.findViewById<View>(R.id.profile_header_layout)!!.performClick()
        assertEquals(listOf(MyJobsActivity::class.java.name, RecommendationsActivity::class.java.name,
            DiscardActivity::class.java.name, AboutActivity::class.java.name, "android.intent.action.SENDTO",
            LoginActivity::class.java.name),
            opened + shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
