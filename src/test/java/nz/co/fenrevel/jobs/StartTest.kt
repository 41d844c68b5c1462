package nz.co.fenrevel.jobs

import android.app.NotificationManager
import android.content.Context
import android.preference.PreferenceManager
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File

/** The app on a device whose disk cache can't open: a plain file stands where its directory goes. */
class NoDiskCacheApp : LocalApp() {
    override fun onCreate() {
        File(cacheDir, "http_cache").writeText("")
        super.onCreate()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class StartTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** Runs the main looper until the local API has served, after its first [since] requests, one starting with each of [requests]. */
    private fun served(vararg requests: String, since: Int = 0) =
        idleUntil({ requests.all { r -> LocalBackend.api.requests().drop(since).any { it.startsWith(r) } } })

    @Test
    fun startsFromTheManifestWarmsUpAndShowsHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        assertTrue(served("GET /v1/Localities.json", "GET /v1/Categories/5000.json", "GET /v1/Search/Jobs.json?rows=0&return_metadata=true"))
        val channel = app.getSystemService(NotificationManager::class.java)!!
            .getNotificationChannel(app.getString(R.string.push_notification_channel_id_tips))
        assertEquals(app.getString(R.string.push_notification_channel_name_tips), channel.name)
        assertTrue(idleUntil({ "See 19 jobs" in visibleTexts(activity) }))
    }

    @Test
    @Config(application = NoDiskCacheApp::class)
    fun startsAndShowsHomeWhenTheDiskCacheCannotOpen() {
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        // a manager whose fetch has not landed yet reads the cache: nothing there
        assertNull(CategoriesManager(app.wrapper, app.wrapper.objectMapper, PreferenceManager.getDefaultSharedPreferences(app), app.diskLruCache).getCachedCategoryByMCat("5010"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "See 19 jobs" in visibleTexts(activity) }))
    }

    @Test
    fun aSignedInMemberStartsWithTheirListsAndProfile() {
        signInApp("sam@example.com", "builder43")
        // The next start of the app: a new application on the same storage, which keeps the sign-in.
        val next = LocalApp()
        ReflectionHelpers.callInstanceMethod<Any>(next, "attach", ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext))
        val before = LocalBackend.api.requests().size
        next.onCreate()
        assertTrue(served("GET /v1/MyFenreVel/Watchlist/", "GET /v1/buckets/DismissedJobs/Items.json", "GET /v1/Jobs/Profiles/", since = before))
        idleUntil({ next.userPreferences.hasJobsProfile != null }, 10_000) // kept when the profile's answer has come back
        assertEquals(true, next.userPreferences.hasJobsProfile)
    }
}
