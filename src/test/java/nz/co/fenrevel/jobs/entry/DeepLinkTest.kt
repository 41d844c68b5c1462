/*
 * Checks, under Robolectric and against a local backend, that web links reach the right screens.
 * Each link goes through open, which first confirms that the manifest routes the VIEW intent to
 * DeepLinkActivity alone. It then drives that activity and waits for the intent it starts. The
 * test either reads that intent's search extras or builds the started screen from it, to check
 * what the screen shows. The backend is started once before all tests of the class and stopped
 * once after them.
 */
package nz.co.fenrevel.jobs.entry

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.util.toSearch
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class)
class DeepLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** Opens [url] as the system does (through the one activity whose manifest filter takes it) and returns what that starts. */
    private fun open(url: String, screen: Class<*>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Comparing against a one-item list fails in two cases: when no filter takes the link, and
        // when a second activity also claims it, which would leave the system showing a chooser.
        assertEquals(listOf(DeepLinkActivity::class.java.name), app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name })
        // setup() moves the activity through create, start and resume. The controller is not kept,
        // since only what the activity starts is checked.
        Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup()
        var started: Intent? = null
        // Robolectric records activity starts without running them, so the test polls the recorded
        // queue. nextStartedActivity removes the intent it returns, which is why the predicate
        // stores it in started instead of reading it again.
        assertTrue("$url started no screen", idleUntil({ shadowOf(app).nextStartedActivity?.also { started = it } != null }))
        assertEquals(screen.name, started!!.component!!.className)
        return started!!
    }

    /**
     * A missing search_info extra fails the test at once through !!, not later through a null.
     */
    private fun infoOf(intent: Intent) = intent.getParcelableExtra<SearchInfo>("search_info")!!
    private fun searchOf(intent: Intent) = infoOf(intent).toSearchString()

    @Test
    fun linksOpenTheirScreens() {
        val listing = open("https://www.fenrevel.co.nz/jobs/listing/1005", ListingDetailsActivity::class.java)
        // The started screen is never run by Robolectric, so it is built here from the intent to
        // check that it loads and shows the listing's title.
        val details = Robolectric.buildActivity(ListingDetailsActivity::class.java, listing).setup().get()
        assertTrue(idleUntil({ "Junior software developer" in visibleTexts(details) }))

        val info = infoOf(open("https://www.fenrevel.co.nz/a/jobs/IT/search?region=15&search_string=Android", SearchResultsActivity::class.java))
        val search = info.toSearchString()
        // Each fragment ends in '&' so that, for example, region=15 cannot match inside
        // region=150. The IT path segment must come out as category=5020, and the keyword as
        // lowercase android.
        assertTrue(search, listOf("category=5020&", "region=15&", "search_string=android&").all { it in search })
        // The recent search kept from the link keeps its category.
        assertEquals("5020", info.toSearch(SearchType.RECENT_SEARCH, null, null).categoriesIdString)
        val talent = searchOf(open("https://www.fenrevel.co.nz/jobs/NZTalent", SearchResultsActivity::class.java))
        // This link has no query string at all, yet its search must still filter on
        // experience=NQR.
        assertTrue(talent, "experience=NQR&" in talent)

        val profile = open("https://fenrevel.co.nz/jobs/profiles", MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, profile).setup().get()
        // The wait here is a fixed second, not a condition, and the profile tab must be selected
        // by the time it ends.
        idleUntil(millis = 1000)
        assertEquals(R.id.tab_profile, main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId)
    }
}
