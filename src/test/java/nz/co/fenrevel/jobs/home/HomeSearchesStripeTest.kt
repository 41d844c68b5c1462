/*
 * Tests Home's "Continue your search" stripe, seeded with recent searches that ranEarlier stores
 * on the device before MainActivity is built. The first test runs a card again, removes a card and
 * restores it, and follows "See all". The second covers saving while logged out: the snackbar's
 * login action starts LoginActivity for a result, and that result is fed back to Home by hand
 * after signing in on the local backend.
 */
package nz.co.fenrevel.jobs.home

import android.content.Intent
import android.view.View
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesActivity
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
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

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class], qualifiers = "w1000dp-h2000dp")
class HomeSearchesStripeTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** "Continue your search" on Home: run a recent search again, remove one and undo, see all. */
    @Test
    fun continueYourSearch() {
        // Both recent searches must be on the device before Home is built, since Home reads them
        // as it starts.
        ranEarlier("nurse")
        ranEarlier("chef")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "nurse" in visibleTexts(home) && "chef" in visibleTexts(home) }))

        tap(home, "nurse")
        val results = startedScreen(home, SearchResultsActivity::class.java)
        assertEquals("nurse", results.getParcelableExtra<SearchInfo>("search_info")!!.toQueryParams()["search_string"])
        // the search run again moves to the front
        assertTrue(idleUntil({ visibleTexts(home).let { it.indexOf("nurse") in 0 until it.indexOf("chef") } }))

        tapCardMenu(home.window.decorView, "chef")
        // Both must hold at once: the card is already gone while the snackbar offering Undo is
        // still showing.
        assertTrue(idleUntil({ "Search removed" in visibleTexts(home) && "chef" !in visibleTexts(home) }))
        tap(home, "Undo")
        assertTrue(idleUntil({ "chef" in visibleTexts(home) }))

        tap(home, "See all")
        startedScreen(home, MySearchesActivity::class.java)
    }

    /** Saving a search while logged out asks to log in; back from the login screen, the save sheet opens for that search. */
    @Test
    fun savingWhileLoggedOutLogsInFirst() {
        ranEarlier("nurse")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "nurse" in visibleTexts(home) }))
        tap(home, "Save search")
        assertTrue(idleUntil({ "Log in to save this search" in visibleTexts(home) }))
        home.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        // Login is started for a result, so it is taken from the for-result queue, skipping any
        // other request started earlier.
        val login = generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == LoginActivity::class.java.name }

        signInAs("kiri@example.com", "hunter42")
        // Signing in on the backend comes first, so Home already has a session when the reply
        // arrives. The reply carries result code 1000 and echoes the request's own extras back.
        shadowOf(home).receiveResult(login.intent, 1000, Intent().putExtras(login.intent.extras!!)) // what LoginActivity returns
        assertTrue(idleUntil({ "Save search" in textsIn(sheet()) && "Daily emails" in textsIn(sheet()) }))
        tap(sheet(), "Daily emails")
        tap(sheet(), "Save")
        // Member 42's list on the server must gain nurse:Daily, the keyword:Option form that
        // savedSearchesOnServer builds.
        assertTrue(idleUntil({ "nurse:Daily" in savedSearchesOnServer(42) }))
    }
}
