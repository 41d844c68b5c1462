package nz.co.fenrevel.jobs.results

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ListView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity
import nz.co.fenrevel.jobs.util.convertHttpHeaderDateToHttpGetDate
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager
import nz.co.fenrevel.wrapper.model.request.AddBucketItemRequest
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Kiri (signed in) keeps jobs: watchlist, discard with undo, and the lists of watched, applied, recommended and discarded jobs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class BucketsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
        const val WATCHLIST = "v1/MyFenreVel/Watchlist/All.json"
        const val DISCARDED = "v1/buckets/DismissedJobs/Items.json"
    }

    @Before fun signIn() {
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null // each test's app signs in afresh, on the sign-in form
        signInApp("kiri@example.com", "hunter42")
    }

    @Test
    fun watchlistsAJobFromResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val results = openResultsFromHome(main.get())
        main.pause().stop() // covered by the results screen, as on a device (Home started refetches the watchlist on each change)
        assertEquals("Front of house supervisor", listingTitles(results).first())
        firstListingRow(results).findViewById<View>(R.id.watchlistButton)!!.performClick()
        idleUntil({ "1004" in memberIds(WATCHLIST) })
        assertEquals(setOf("1008", "1003", "1019", "1004"), memberIds(WATCHLIST).toSet())

        // A second tap takes it off again: on the server, and the row shows it unwatched
        firstListingRow(results).findViewById<View>(R.id.watchlistButton)!!.performClick()
        assertTrue(idleUntil({ "1004" !in memberIds(WATCHLIST) }))
        assertEquals(R.drawable.vd_watchlist, shadowOf(firstListingRow(results).findViewById<ImageButton>(R.id.watchlistButton)!!.drawable).createdFromResId)
    }

    @Test
    fun discardsWithUndoThenReviewsDiscarded() {
        val home = startMain()
        val results = openResultsFromHome(home)
        assertEquals("18 jobs", text(results, R.id.number_of_results)) // 19 less the one Kiri discarded before
        firstListingRow(results).findViewById<View>(R.id.discardButton)!!.performClick()
        idleUntil(millis = 300)
        assertEquals("17 jobs", text(results, R.id.number_of_results))
        tap(textView(results) { it == "Undo" }!!)
        idleUntil(millis = 300)
        assertEquals("18 jobs", text(results, R.id.number_of_results))
        assertEquals("Front of house supervisor", listingTitles(results).first())
        assertEquals(listOf("1015"), memberIds(DISCARDED))

        // Discard again and let the undo bar time out: the discard reaches the server
        firstListingRow(results).findViewById<View>(R.id.discardButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil({ "1004" in memberIds(DISCARDED) })
        assertEquals(listOf("1004", "1015"), memberIds(DISCARDED))

        val discarded = openFromDrawer(home, "Discarded jobs")
        assertEquals("Front of house supervisor", listingTitles(discarded).first())
        assertEquals(listOf("Discarded jobs", "2 results"), visibleTexts(discarded).filter { it.startsWith("Disc") || it.endsWith("results") })

        // Its discard button there takes it back
        firstListingRow(discarded).findViewById<View>(R.id.discardButton)!!.performClick()
        idleUntil({ "1004" !in memberIds(DISCARDED) })
        assertEquals(listOf("1015"), memberIds(DISCARDED))
    }

    /** Later pages are asked for as of page 1's moment (the server's Date), so discarding a job of page 1 moves no job off page 2. */
    @Test
    fun discardingAJobOfPage1MovesNoJobOffPage2() {
        val wrapper = (RuntimeEnvironment.getApplication() as FenreVelApplication).wrapper
        val search = SearchManager(wrapper)
        fun ids(info: SearchInfo) = search.searchJobs(info).blockingFirst().body()!!.listings.map { it.listingId }
        val all = ids(SearchInfo().apply { setResultsPerPage(50); setPageNumber(1) })
        val info = SearchInfo().apply { setResultsPerPage(5); setPageNumber(1) }
        val first = search.searchJobs(info).blockingFirst()
        assertEquals(all.take(5), first.body()!!.listings.map { it.listingId })

        Thread.sleep(1000) // the user discards a moment later (the Date header counts whole seconds)
        BucketsManager(wrapper).addToDiscard(AddBucketItemRequest(all[1])).blockingFirst()
        info.setBucketDate(first.headers()["Date"]!!.convertHttpHeaderDateToHttpGetDate())
        info.setPageNumber(2)
        assertEquals(all.subList(5, 10), ids(info))
    }

    @Test
    fun watchlistTabShowsTheWatchlist() {
        val home = startMain()
        home.findViewById<View>(R.id.tab_watchlist)!!.performClick()
        idleUntil({ "3 results" in visibleTexts(home) })
        assertEquals(listOf("Registered nurse - surgical ward", "Bartender"), listingTitles(home).take(2))
    }

    @Test
    fun removesAJobFromTheWatchlistTab() {
        val home = startMain()
        home.findViewById<View>(R.id.tab_watchlist)!!.performClick()
        idleUntil({ "3 results" in visibleTexts(home) })
        firstListingRow(home).findViewById<View>(R.id.watchlistButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(idleUntil({ "1008" !in memberIds(WATCHLIST) })) // the first row, Registered nurse - surgical ward
        assertEquals(setOf("1003", "1019"), memberIds(WATCHLIST).toSet())
    }

    @Test
    fun myJobsShowsAppliedJobs() {
        val myJobs = openFromDrawer(startMain(), "My jobs")
        assertEquals("My jobs", visibleTexts(myJobs).first())
        assertEquals(listOf("Junior software developer"), listingTitles(myJobs))
        assertTrue("Applied 4 days ago" in visibleTexts(myJobs))
    }

    /** Signed out, My jobs asks her to log in; back from the login screen signed in, it shows her applied jobs. */
    @Test
    fun myJobsShowsAppliedJobsAfterLoggingInThere() {
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        LocalBackend.await { app.wrapper.authService.clearState() } // signed out
        val myJobs = Robolectric.buildActivity(MyJobsActivity::class.java).setup().get()
        assertTrue(idleUntil({ "Log in" in visibleTexts(myJobs) }))
        myJobs.findViewById<View>(R.id.button_edit_search_or_login)!!.performClick()
        val login = shadowOf(myJobs).nextStartedActivityForResult
        LocalBackend.sessionCookie = null // she signs in on the sign-in form
        signInApp("kiri@example.com", "hunter42")
        shadowOf(myJobs).receiveResult(login.intent, 1000, Intent()) // what LoginActivity returns
        assertTrue(idleUntil({ listingTitles(myJobs) == listOf("Junior software developer") }))
    }

    @Test
    fun recommendationsFromTheDrawerBadge() {
        val recommended = openFromDrawer(startMain(), "Recommended jobs (15)")
        assertEquals(listOf("Recommended jobs", "15 results"), visibleTexts(recommended).filter { it.startsWith("Rec") || it.endsWith("results") })
    }

    /** The next start (a new app component over the same files) opens on Recommended jobs, as Android brings a stopped app back: after the server's 304 to the stored ETag it shows the jobs of the disk copy as before. */
    @Test
    fun recommendationsAfterARestartComeFromTheDiskCopy() {
        val before = visibleTexts(openFromDrawer(startMain(), "Recommended jobs (15)"))
        val app = RuntimeEnvironment.getApplication() as FenreVelApplication
        FirebaseApp.clearInstancesForTest() // as LocalApp does before each start
        app.applicationComponent = ReflectionHelpers.callInstanceMethod(app, "createComponent")
        val recommended = Robolectric.buildActivity(RecommendationsActivity::class.java).setup().get()
        idleUntil({ visibleTexts(recommended).any { it.endsWith(" results") } })
        assertEquals(before, visibleTexts(recommended))
    }

}

/** The first listing row on show (the swipe tutorial row is not one). */
fun firstListingRow(activity: Activity): View {
    val list = activity.findViewById<ViewGroup>(R.id.recycler_view)!!
    return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.watchlistButton) != null }
}

/** Opens the drawer row titled [title] on [main] and starts the screen it asks for. */
fun openFromDrawer(main: Activity, title: String): Activity {
    // The drawer is closed, its rows not on show: their titles are read from its adapter
    fun titles() = main.findViewById<ListView>(R.id.navigationListView)?.adapter?.let { a -> (0 until a.count).map { a.getItem(it).toString() } }.orEmpty()
    val listed = idleUntil({ title in titles() }, 10_000)
    assertTrue("no \"$title\" in the drawer: ${titles()}", listed)
    val drawer = main.findViewById<ListView>(R.id.navigationListView)!!
    val row = titles().indexOf(title)
    drawer.performItemClick(drawer.getChildAt(row), row, row.toLong())
    val intent = shadowOf(main).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    idleUntil({ visibleTexts(screen).any { it.endsWith(" result") || it.endsWith(" results") } })
    return screen
}

/** The listing ids of one of member 42's (Kiri's) lists, as the server holds it. */
fun memberIds(path: String): List<String> {
    val connection = URL(LocalBackend.api.baseUrl() + path).openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", "Bearer " + LocalBackend.api.issueToken(42))
    return ObjectMapper().readTree(connection.inputStream).path("List").map { it.path("ListingId").asText() }
}
