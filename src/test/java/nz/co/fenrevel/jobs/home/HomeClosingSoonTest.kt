/*
 * Signs a member in on the local backend, opens Home, and checks that the "Closing soon" stripe
 * lists the expected watchlisted jobs in order with their countdowns. It then checks that tapping
 * one starts the listing screen with that job's id. BrowserWebView is installed as a shadow, and
 * Home gets a 1000 × 2000 dp screen.
 */
package nz.co.fenrevel.jobs.home

import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity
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
class HomeClosingSoonTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /** The member's watchlisted jobs still open that close within ten days, soonest first (not the Sous chef job, closed two days ago); a tap opens the job. */
    @Test
    fun closingSoonStripe() {
        // The local API is reset first, so the stripe reflects its starting data and not changes
        // made by other tests.
        LocalBackend.api.reset()
        signInAs("kiri@example.com", "hunter42")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil({ "Closing soon" in visibleTexts(home) }))

        val texts = visibleTexts(home)
        // Only texts from the heading onwards are kept, so the same titles shown higher up on Home
        // do not count.
        val stripe = texts.subList(texts.indexOf("Closing soon"), texts.size)
        // Filtering to the three titles and the "Closes" lines checks both the order and that Sous
        // chef is absent, in a single comparison: Sous chef would show up in the filtered list if
        // it were displayed.
        assertEquals(listOf("Registered nurse - surgical ward", "Closes in 2 days", "Bartender", "Closes in 5 days"),
            stripe.filter { it in setOf("Registered nurse - surgical ward", "Bartender", "Sous chef") || it.startsWith("Closes") })

        tap(home, "Bartender")
        val opened = startedScreen(home, ListingDetailsActivity::class.java)
        // The tapped card passes its listing id as a string extra; 1003 must be the Bartender
        // job's id.
        assertEquals("1003", opened.getStringExtra("listing_id"))
    }
}
