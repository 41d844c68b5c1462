package nz.co.fenrevel.jobs.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.apply.serverPost
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.results.openResultsFromHome
import nz.co.fenrevel.jobs.results.tap
import nz.co.fenrevel.jobs.results.textView
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.util.FavouriteType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class], qualifiers = "w1000dp-h2000dp")
class SavedSearchAlertsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** Save a recent search with weekly emails, then change its emails to daily (the save sheet on Home). */
    @Test
    fun saveSearchThenChangeItsEmails() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        ranEarlier("chef")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "chef" in visibleTexts(home) && "barista" in visibleTexts(home) }))

        tap(home, "Save search")
        assertTrue(idleUntil({ "Weekly emails" in textsIn(sheet()) }))
        tap(sheet(), "Weekly emails")
        tap(sheet(), "Save")
        // the card turns into a saved search (⋮ for ✕) once the app has stored it
        assertTrue(idleUntil({ "Search saved" in visibleTexts(home) && "Save search" !in visibleTexts(home) }))
        assertEquals(listOf("barista:Weekly", "chef:Weekly"), savedSearchesOnServer(42))

        tapCardMenu(home.window.decorView, "chef")
        assertTrue(idleUntil({ "Edit saved search" in textsIn(sheet()) }))
        tap(sheet(), "Daily emails")
        tap(sheet(), "Update")
        assertTrue(idleUntil({ "Saved search updated" in visibleTexts(home) }))
        assertEquals(listOf("barista:Weekly", "chef:Daily"), savedSearchesOnServer(42))
        assertTrue(idleUntil({ "Daily emails" in visibleTexts(home) }))
    }

    /** Save a search for one district from the results screen: Home, started again, shows it, and run again from there it reads as saved. */
    @Test
    fun saveDistrictSearchFromResults() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        val results = openResultsFromHome() as FragmentActivity
        tap(textView(results) { it == "Location" }!!)
        idleUntil({ "Canterbury" in textsIn(sheet()) }, 10_000) // the regions load from the server
        tap(sheet(), "Canterbury")
        idleUntil({ "Selwyn" in textsIn(sheet()) }, 10_000)
        tap(sheet(), "Selwyn")
        results.findViewById<View>(R.id.toolbar_favourite)!!.performClick()
        assertTrue(idleUntil({ "Weekly emails" in textsIn(sheet()) }))
        tap(sheet(), "Save")
        assertTrue(idleUntil({ savedSearchesOnServer(42).size == 2 }))

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home reads the saved searches back from the server
        idleUntil({ visibleTexts(home).any { it == "Selwyn • Any pay • Any job type" || it == "Your searches could not be loaded." } })
        assertTrue(visibleTexts(home).toString(), "Selwyn • Any pay • Any job type" in visibleTexts(home))

        // Run again from its card (the app sends the district's region too): the results screen knows it saved
        tap(home, "Selwyn • Any pay • Any job type")
        val again = Robolectric.buildActivity(SearchResultsActivity::class.java, startedScreen(home, SearchResultsActivity::class.java)).setup().get()
        val star = { again.findViewById<View>(R.id.toolbar_favourite)?.contentDescription?.toString() }
        idleUntil({ star() == "Remove saved search" }, 10_000)
        assertEquals("Remove saved search", star())
    }

    /** The sheet keeps one view model per screen: a second save starts from the option it shows checked, not the last one picked. */
    @Test
    fun secondSaveUsesTheOptionShown() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        ranEarlier("chef")
        ranEarlier("nurse")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "chef" in visibleTexts(home) && "nurse" in visibleTexts(home) }))

        tap(home, "Save search")
        assertTrue(idleUntil({ "Weekly emails" in textsIn(sheet()) }))
        tap(sheet(), "Weekly emails")
        tap(sheet(), "Save")
        assertTrue(idleUntil({ visibleTexts(home).count { it == "Save search" } == 1 }))

        tap(home, "Save search")
        assertTrue(idleUntil({ "Daily emails" in textsIn(sheet()) }))
        tap(sheet(), "Save")
        assertTrue(idleUntil({ savedSearchesOnServer(42).size == 3 }))
        assertEquals(listOf("barista:Weekly", "nurse:Weekly", "chef:Daily"), savedSearchesOnServer(42))
    }

    /** On another device Kiri swaps her saved search (barista off, chef on): Home, opened again, shows chef in its place. */
    @Test
    fun savedSearchSwappedElsewhereShowsOnHome() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "barista" in visibleTexts(home) }))

        val elsewhere = FavouriteManager((RuntimeEnvironment.getApplication() as FenreVelApplication).wrapper)
        val barista = elsewhere.retrieve().blockingFirst().favouriteSearches!!.single()
        elsewhere.remove(barista.favouriteId.toInt(), FavouriteType.SEARCH).blockingFirst()
        assertEquals(200, serverPost(42, "v1/Favourites/Search.json", """{"SearchString": "search_string=chef", "Email": "Weekly"}"""))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "chef" in visibleTexts(again) }))
        assertTrue("barista" !in visibleTexts(again))
    }

    /** Removing a saved search from its sheet, then Undo, saves it on the server again with its emails. */
    @Test
    fun removeSavedSearchThenUndo() {
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "barista" in visibleTexts(home) }))

        tapCardMenu(home.window.decorView, "barista")
        assertTrue(idleUntil({ "Remove saved search" in textsIn(sheet()) }))
        tap(sheet(), "Remove saved search")
        tap(sheet(), "Update")
        assertTrue(idleUntil({ "Search removed" in visibleTexts(home) && "barista" !in visibleTexts(home) }))
        assertEquals(emptyList<String>(), savedSearchesOnServer(42))

        tap(home, "Undo")
        assertTrue(idleUntil({ savedSearchesOnServer(42) == listOf("barista:Weekly") }))
        assertTrue(idleUntil({ "barista" in visibleTexts(home) }))
    }
}
