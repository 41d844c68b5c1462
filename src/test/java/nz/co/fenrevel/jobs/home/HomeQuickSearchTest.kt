/*
 * Drives Home's quick search end to end against the local backend. Each filter change must update
 * the job count on the button, and the run ends with a search whose intent carries all three
 * filters. idleUntil polls through every server round trip. Sheets are reached as the last shown
 * dialog, and the HomeScreens helpers tap them by text. At the end, the same activity is cycled
 * through stop and restart to check that Home clears its filters.
 */
package nz.co.fenrevel.jobs.home

import android.view.View
import android.view.inputmethod.EditorInfo
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.ui.widget.SearchTextView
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, qualifiers = "h2000dp")
class HomeQuickSearchTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** Keyword (with suggestions), location and category sheets, the count on the button after each, then search; back on Home the filters are clear. */
    @Test
    fun searchFromHome() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = screen.get()
        assertTrue(idleUntil({ "See 19 jobs" in visibleTexts(home) }))

        val keyword = home.findViewById<SearchTextView>(R.id.keywordEditText)!!
        keyword.setText("nurse")
        // Suggestions arrive asynchronously, so the wait is on the adapter's item count, not on a
        // dropdown being shown.
        assertTrue(idleUntil({ keyword.adapter.count == 2 }))
        assertEquals(listOf("practice nurse", "registered nurse - surgical ward"), (0 until 2).map { keyword.adapter.getItem(it) })
        // The keyword is committed by the editor's done action, not by typing. Only after it does
        // the count drop from 19 to 2.
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(idleUntil({ "See 2 jobs" in visibleTexts(home) }))

        home.findViewById<View>(R.id.locationSelector)!!.performClick()
        assertTrue(idleUntil({ "Canterbury" in textsIn(sheet()) }))
        // Regions open a second level: tapping Canterbury loads its districts into the same sheet
        // before one can be picked.
        tap(sheet(), "Canterbury")
        // The result of this wait is not asserted, because tap raises an error listing the sheet's
        // texts if the district never appears.
        idleUntil({ "Christchurch City" in textsIn(sheet()) })
        tap(sheet(), "Christchurch City")
        assertTrue(idleUntil({ "See 1 job" in visibleTexts(home) && "Christchurch City" in visibleTexts(home) }))

        home.findViewById<View>(R.id.categorySelector)!!.performClick()
        assertTrue(idleUntil({ "Healthcare" in textsIn(sheet()) }))
        tap(sheet(), "Healthcare")
        idleUntil({ "Nursing" in textsIn(sheet()) })
        tap(sheet(), "Nursing")
        assertTrue(idleUntil({ "Nursing" in visibleTexts(home) }))
        // Nursing leaves the count at 1, so the count is read once the category name has shown,
        // with no further wait.
        assertTrue("See 1 job" in visibleTexts(home))

        tap(home, "See 1 job")
        val results = startedScreen(home, SearchResultsActivity::class.java)
        val query = results.getParcelableExtra<SearchInfo>("search_info")!!.toQueryParams()
        // The results intent carries ids for the picked names: Christchurch City goes out as
        // district 54 and Nursing as category 5041.
        assertEquals(listOf("nurse", "54", "5041"), listOf(query["search_string"], query["district"], query["category"]))

        // back from the results, Home starts a new search
        screen.pause().stop().restart().start().resume()
        assertTrue(idleUntil({ "See 19 jobs" in visibleTexts(home) && "Christchurch City" !in visibleTexts(home) }))
    }
}
