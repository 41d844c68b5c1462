/*
 * Robolectric tests that open ListingDetailsActivity against a LocalBackend server, which is
 * started once for the class and reset before every test. Most tests call open() to build the
 * activity with listing extras and wait for its RecyclerView to fill. section() then scrolls to
 * the row of one view type, and click() taps a view and runs the main looper's pending work.
 * Outgoing intents are read back from the activity's shadow; installApp() first registers a device
 * activity so an implicit intent has somewhere to go. Server-side effects are checked with get(),
 * which calls the local API with a token for member 43.
 */
package nz.co.fenrevel.jobs.listing

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.text.SpannableString
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import nz.co.fenrevel.common.widget.ExpandableTextView
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.feature.listing.FullScreenPhotoViewerActivity
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity
import nz.co.fenrevel.jobs.FenreVelApplication
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity
import nz.co.fenrevel.jobs.feature.listing.report.ReportListingDialogFragment
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class ListingDetailsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Clears the server's data before each test, so a watchlist entry, dismissal, application or
     * complaint made in one test cannot change another test's result.
     */
    @Before fun seed() = LocalBackend.api.reset()

    @Test
    fun viewsListing() {
        val categories = (RuntimeEnvironment.getApplication() as FenreVelApplication).categoriesManager
        assertTrue(idleUntil({ categories.isCategoriesCacheAvailable() }, 10_000)) // the footer's category path comes from the categories the app downloads on start, alongside the listing
        val activity = open("1001", "Barista")
        assertTrue(visibleTexts(activity).any { it.startsWith("We are looking for a friendly barista") })
        // The footer row has view type 6. A RecyclerView only binds rows near the visible area, so
        // the row must be scrolled into place before visibleTexts can find its texts.
        section(activity, 6)
        assertTrue(visibleTexts(activity).containsAll(listOf("Listing #1001", "Hospitality & tourism > Baristas & bar staff")))
    }

    /** The description, once toggled, takes the height of the next text it is given. */
    @Test
    fun descriptionTakesTheHeightOfNewTextAfterAToggle() {
        val activity = open("1001", "Barista")
        val description = section(activity, 1).findViewById<ExpandableTextView>(R.id.description_text_view)!!
        val lines = (1..20).joinToString("\n") { "Line $it" }
        // Advances the main looper clock by one second, so work the view posts with a delay during
        // setText or toggle has run before heights are compared.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        description.setText(lines); settle()
        description.toggle(); settle()
        description.setText("Line 1"); settle()
        assertEquals(description.findViewById<View>(R.id.expandable_text)!!.height, description.height)
        description.setText(SpannableString(lines)); settle() // the form the listing's own description takes
        description.toggle(); settle()
        description.setText(SpannableString("Line 1")); settle()
        assertEquals(description.findViewById<View>(R.id.expandable_text)!!.height, description.height)
    }

    @Test
    fun showsPhotosFullScreen() {
        val activity = open("1001", "Barista")
        // Taps the first page without the video icon; a photo tap is expected to open the
        // full-screen viewer.
        click(page(section(activity, 2), video = false))
        // Robolectric only records started activities, so the viewer has to be built from its
        // intent before it can be inspected.
        val viewer = startNext(activity)
        assertEquals(FullScreenPhotoViewerActivity::class.java, viewer.javaClass)
        // The viewer's pager must hold both photos of listing 1001, not only the tapped one.
        assertEquals(2, viewer.findViewById<ViewPager>(R.id.viewPagerImages)!!.adapter!!.count)
        // The photo loads asynchronously, so this polls for up to 10 seconds until the image view
        // holds a decoded bitmap.
        assertTrue(idleUntil({ viewer.findViewById<ImageView>(R.id.media_imageview)?.drawable is BitmapDrawable }, 10_000))
    }

    @Test
    fun playsVideo() {
        // Registers a handler for vnd.youtube views so the implicit intent resolves. The tapped
        // video page must start "vnd.youtube:sparkTour11".
        installApp(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("vnd.youtube") })
        val activity = open("1011", "Electrician")
        click(page(section(activity, 2), video = true))
        assertEquals(Uri.parse("vnd.youtube:sparkTour11"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun sharesListing() {
        installApp(IntentFilter(Intent.ACTION_SEND, "text/plain"))
        val activity = open("1001", "Barista")
        click(section(activity, 5).findViewById<View>(R.id.layoutShareListing)!!)
        // The share goes out through a chooser; the text/plain send intent is carried inside it as
        // EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is built from the local server's address, the category path and the listing id;
        // for example, "Hospitality & tourism" appears as "Hospitality-tourism".
        assertEquals("http://127.0.0.1:18080/jobs/Hospitality-tourism/Baristas-bar-staff/listing-1001.htm", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun callsAdvertiser() {
        installApp(IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        val activity = open("1001", "Barista")
        click(section(activity, 4).findViewById<View>(R.id.viewAdvertiserPhone)!!)
        assertEquals(Uri.parse("tel:04 555 0501"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun showsAdvertisersOtherJobs() {
        val activity = open("1001", "Barista")
        click(section(activity, 4).findViewById<View>(R.id.viewAdvertiserOtherListings)!!)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultsActivity::class.java.name, search.component!!.className)
        assertEquals("501", search.getParcelableExtra<SearchInfo>("search_info")!!.memberId)
    }

    @Test
    fun appliesOnAdvertisersSiteAndConfirms() {
        installApp(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        // Dropping the session cookie makes signInApp start from a logged-out browser.
        LocalBackend.sessionCookie = null
        signInApp("sam@example.com", "builder43")
        val activity = open("1004", "Front of house")
        val apply = section(activity, 3).findViewById<TextView>(R.id.applyForJobButton)!!
        assertEquals("Apply now", apply.text.toString())
        click(apply)
        // The advertiser's site is opened for a result. The activity's reply is driven by
        // receiveResult below, not by a real browser.
        val site = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Uri.parse("https://careers.avonhotel.example/foh"), site.intent.data)
        // A browser returns RESULT_CANCELED. The app must still ask whether the user applied.
        shadowOf(activity).receiveResult(site.intent, Activity.RESULT_CANCELED, null)
        // Gives the result handling 200 ms of looper time to show its dialog.
        idleUntil(millis = 200)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Did you apply for this job on the advertiser's site?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // Confirming must reach the server: listing 1004, read as member 43, then reports
        // HasAppliedForJob true.
        assertTrue(idleUntil({ get("v1/Listings/1004.json").contains("\"HasAppliedForJob\":true") }, 5000))
        // The applied indicator must become visible on the open screen, not only on the server.
        assertTrue(idleUntil({ activity.findViewById<View>(R.id.applied_jobs_indicator_container)!!.isShown }, 5000))
    }

    @Test
    fun watchlistsAndDiscardsFromListing() {
        LocalBackend.sessionCookie = null
        signInApp("sam@example.com", "builder43")
        val activity = open("1002", "Head chef")
        click(activity.findViewById<View>(R.id.btn_watch_listing)!!)
        assertTrue(idleUntil({ get("v1/MyFenreVel/Watchlist/All.json").contains("\"ListingId\":\"1002\"") }, 5000))
        assertTrue(visibleTexts(activity).contains("Remove from watchlist"))
        click(activity.findViewById<View>(R.id.btn_discard_listing)!!)
        assertTrue(idleUntil({ get("v1/buckets/DismissedJobs/Items.json").contains("\"ListingId\":\"1002\"") }, 5000))
        // Discarding a listing closes the details screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reportsListing() {
        val activity = open("1001", "Barista")
        // The report dialog is shown directly with the listing id rather than through the screen's
        // menu.
        val report = ReportListingDialogFragment.newInstance("1001")
        report.show(activity.supportFragmentManager, "report_listing")
        // A lambda, because the fragment's view does not exist until the dialog is shown; each
        // call looks the spinner up again.
        val spinner = { report.requireView().findViewById<Spinner>(R.id.spinner)!! }
        // Waits until the dialog's view exists and the spinner's four subjects have loaded.
        assertTrue(idleUntil({ report.view != null && spinner().adapter?.count == 4 }, 5000))
        val message = report.requireView().findViewById<EditText>(R.id.editText_message)!!
        click(report.requireView().findViewById<View>(R.id.button_reportListing)!!)
        // Submitting with no message must mark the message field "Required" and send nothing.
        assertEquals("Required", message.error?.toString())
        // Selection 1 is expected to arrive on the server as SubjectId "2" with Subject "Not a
        // real job", as the assertion below shows.
        spinner().setSelection(1)
        idleUntil(millis = 200)
        message.setText("The pay on offer is below the minimum wage.")
        click(report.requireView().findViewById<View>(R.id.button_reportListing)!!)
        assertTrue(idleUntil({ ShadowToast.getTextOfLatestToast() == "Thanks, we have received your report." }, 5000))
        // single() fails if the server holds no complaint or more than one, so a duplicate submit
        // also fails the test.
        val complaint = LocalBackend.api.complaints().single()
        assertEquals(listOf("1001", "2", "Not a real job", "The pay on offer is below the minimum wage."),
            listOf("ListingId", "SubjectId", "Subject", "Body").map { complaint[it].asText() })
        // After a successful report the fragment no longer holds a dialog, that is, it has been
        // dismissed.
        assertTrue(report.dialog == null)
    }

    // Rules the jobs above rest on

    /** A listing with no apply option shows how to apply and no apply button. */
    @Test
    fun noApplyButtonWithoutApplyOption() {
        val activity = open("1014", "Labourer")
        // Apply row (type 3) stays in the list, but its button is GONE for listing 1014.
        assertEquals(View.GONE, section(activity, 3).findViewById<View>(R.id.applyForJobButton)!!.visibility)
        assertTrue(visibleTexts(activity).containsAll(listOf("How to apply", "Call the yard on 04 555 0014 before 9am.")))
    }

    /** Logged out, the watchlist button asks for a login; once logged in the watchlist add goes through. */
    @Test
    fun watchlistAfterLogin() {
        val activity = open("1002", "Head chef")
        click(activity.findViewById<View>(R.id.btn_watch_listing)!!)
        // Logged out, the watch button starts LoginActivity for a result instead of changing the
        // watchlist.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        LocalBackend.sessionCookie = null
        signInApp("sam@example.com", "builder43")
        // Hands result code 1000 back with an empty intent, as if login had finished; the pending
        // watchlist add must then reach the server.
        shadowOf(activity).receiveResult(login.intent, 1000, Intent())
        assertTrue(idleUntil({ get("v1/MyFenreVel/Watchlist/All.json").contains("\"ListingId\":\"1002\"") }, 5000))
    }

    /** A listing the server doesn't have shows its error, and OK closes the screen. */
    @Test
    fun unknownListingClosesOnOk() {
        // Only listing_id is passed here, unlike open(), and there is no wait for rows, since none
        // will appear.
        val activity = Robolectric.buildActivity(ListingDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ListingDetailsActivity::class.java).putExtra("listing_id", "9999")).setup().get()
        // Polls up to 10 seconds for the server's error to surface as a showing dialog.
        val shown = idleUntil({ ShadowDialog.getLatestDialog()?.isShowing == true }, 10_000)
        assertTrue("no error dialog over ${visibleTexts(activity)}", shown)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Listing #9999 was not found.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(activity.isFinishing)
    }

    /** On a phone-sized screen the listing's title and apply button lie inside the screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun listingFitsPhoneScreen() {
        val activity = open("1004", "Front of house")
        val width = activity.window.decorView.width
        // Each pair is a view type and a view id: row type 0 holds the title, row type 3 the apply
        // button.
        for ((type, id) in listOf(0 to R.id.listing_title_text_view, 3 to R.id.applyForJobButton)) {
            val view = section(activity, type).findViewById<View>(id)!!
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            // The view must be shown with a non-zero width, its left edge at or right of 0, and
            // its right edge within the window's width; for example, a 300 px view at x = 80 in a
            // 360 px window fails.
            assertTrue(view.isShown && view.width > 0 && at[0] >= 0 && at[0] + view.width <= width)
        }
    }

    /** Opens a listing with the intent ListingDetailsActivity.startForResult makes, and waits until it shows. */
    private fun open(id: String, title: String): ListingDetailsActivity {
        // Fills in listing_id, listing_title and search_query_id.
        val intent = Intent(RuntimeEnvironment.getApplication(), ListingDetailsActivity::class.java)
            .putExtra("listing_id", id).putExtra("listing_title", title).putExtra("search_query_id", "sq-1")
        val activity = Robolectric.buildActivity(ListingDetailsActivity::class.java, intent).setup().get()
        // Uses idleUntil's default timeout; the screen counts as shown once at least one listing
        // row has been laid out.
        val shown = idleUntil({ activity.findViewById<RecyclerView>(R.id.rv_listing)!!.childCount > 0 })
        assertTrue("listing $id not shown: ${visibleTexts(activity)}", shown)
        return activity
    }

    /** Taps [view] as a user does, letting the tap's debounce end before the next tap. */
    private fun click(view: View) {
        view.performClick()
        // Runs the work the click posted to the main looper, so its effects are visible before the
        // test's next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the listing to its section of view type [type] and returns that row. */
    private fun section(activity: Activity, type: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_listing)!!
        // Takes the first adapter position of the requested view type; first() throws if the
        // listing has no such row.
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        list.scrollToPosition(position)
        // Scrolling lays out asynchronously, so this waits up to 2 seconds for the row's view
        // holder to exist.
        idleUntil({ list.findViewHolderForAdapterPosition(position) != null }, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The first video page, or the first photo page, of the photos section's pager. */
    private fun page(photos: View, video: Boolean): View {
        val pager = photos.findViewById<ViewPager>(R.id.viewPager)!!
        // Only pages the ViewPager currently has as children are searched.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<View>(R.id.imageViewVideo)!!.visibility == View.VISIBLE == video }
    }

    /** Starts the activity [from] started last, as the system would. */
    private fun startNext(from: Activity): Activity {
        // Checks the activity's shadow first, then the application's, for an activity started from
        // the application context.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Lets the new activity load for 1 second of looper time before it is returned.
        idleUntil(millis = 1000)
        return activity
    }

    /** A device app (dialler, browser, messaging app) that handles [filter]. */
    private fun installApp(filter: IntentFilter) {
        // A made-up component that implicit intents can resolve to on the shadow package manager.
        val app = ComponentName("device.app", "device.app.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(app)
            // An implicit startActivity only resolves to activities whose filter has
            // CATEGORY_DEFAULT, so it is added here; note that the caller's filter object is
            // changed in place.
            addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /** sam's view of an API path. */
    private fun get(path: String): String {
        // Calls the local API directly, bypassing the app, so assertions see what the server
        // stored.
        val c = URL(LocalBackend.api.baseUrl() + path).openConnection() as HttpURLConnection
        // A bearer token for member 43 (sam), the member the tests sign in as.
        c.setRequestProperty("Authorization", "Bearer " + LocalBackend.api.issueToken(43))
        return c.inputStream.bufferedReader().readText()
    }
}
