/*
 * Tests the My searches screen reached from Home's "See all". The device holds one recent search,
 * nurse, and the local backend holds one saved search, barista, for the signed-in member. Started
 * activities are only recorded, so the screen is built from the intent Home started. Card titles
 * are read from the current pager page through searchTitles, and each tab switch is followed by a
 * wait for that page's list.
 */
package nz.co.fenrevel.jobs.home

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class], qualifiers = "w1000dp-h2000dp")
class MySearchesTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** The titles of the search cards on the tab shown (the pager's page for the selected tab). */
    private fun searchTitles(screen: MySearchesActivity): List<String> {
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)!!
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // so this finds the selected page. A page that is not yet created, or has no view, gives
        // an empty list instead of failing, which lets idleUntil keep polling.
        val page = screen.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")?.view
            ?: return emptyList()
        val titles = mutableListOf<String>()
        fun walk(v: View) {
            // Hidden views are skipped together with their whole subtree, so a card that has been
            // hidden drops out of the titles.
            if (!v.isShown) return
            // Only views with the searchTitle id count, so other texts on a card are left out.
            if (v is TextView && v.id == R.id.searchTitle) titles += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(page)
        return titles
    }

    /** My searches from Home's "See all": the All / Recent / Saved tabs, continue a search, remove one and undo. */
    @Test
    fun mySearches() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        ranEarlier("nurse")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Barista comes from the server, so once it shows on Home the saved searches have loaded
        // before "See all" is tapped.
        assertTrue(idleUntil({ "barista" in visibleTexts(home) }))
        tap(home, "See all")
        val screen = Robolectric.buildActivity(MySearchesActivity::class.java, startedScreen(home, MySearchesActivity::class.java)).setup().get()

        // Compared as sets, so the order of the All tab is not checked.
        assertTrue(idleUntil({ searchTitles(screen).toSet() == setOf("nurse", "barista") }))
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("All", "Recent", "Saved"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        // Recent must hold only the device's search, and Saved below only the server's.
        assertTrue(idleUntil({ searchTitles(screen) == listOf("nurse") }))
        tabs.getTabAt(2)!!.select()
        assertTrue(idleUntil({ searchTitles(screen) == listOf("barista") }))

        tap(screen, "barista")
        val results = startedScreen(screen, SearchResultsActivity::class.java)
        assertEquals("barista", results.getParcelableExtra<SearchInfo>("search_info")!!.toQueryParams()["search_string"])

        // The screen is still live after the results intent was recorded, so the test can switch
        // back to Recent on it.
        tabs.getTabAt(1)!!.select()
        assertTrue(idleUntil({ searchTitles(screen) == listOf("nurse") }))
        tapCardMenu(screen.window.decorView, "nurse")
        // An empty title list means the Recent page has no cards left while the removal snackbar
        // is up.
        assertTrue(idleUntil({ "Search removed" in visibleTexts(screen) && searchTitles(screen).isEmpty() }))
        tap(screen, "Undo")
        assertTrue(idleUntil({ searchTitles(screen) == listOf("nurse") }))
    }
}
