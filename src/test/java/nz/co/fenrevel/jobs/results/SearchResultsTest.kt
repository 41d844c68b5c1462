/*
 * Exercises the search results screen against the local backend, always reached through Home's
 * "See N jobs" button by openResultsFromHome. The tests work the refinement chips and their
 * sheets, the sort popup, the keyword field and the watchlist button, then read the job count text
 * and the listing titles on show. Searches answer asynchronously, so every step is followed by
 * idleUntil, either on a condition or for a fixed number of milliseconds. The top-level helpers at
 * the end are also used by BucketsTest, which shares this package.
 */
package nz.co.fenrevel.jobs.results

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsFragment
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class SearchResultsTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun refinesAndSortsResultsFromHome() {
        val results = openResultsFromHome()
        assertEquals("19 jobs", text(results, R.id.number_of_results))

        // Job type chip → the sheet → "Part time": the part-time jobs only
        tap(textView(results) { it == "Job type" }!!)
        // The sheet is shown through a fragment transaction, so findFragmentByTag can return null
        // until the looper has run; a null would make the cast on the next line throw.
        idleUntil(millis = 500)
        val sheet = (results as FragmentActivity).supportFragmentManager.findFragmentByTag("dialog_job_type_selection") as DialogFragment
        val options = sheet.requireView().findViewById<ViewGroup>(R.id.optionsRadioGroup)!!
        assertEquals(listOf("All job types", "Full time", "Part time", "Contract/temp"),
            (0 until options.childCount).map { (options.getChildAt(it) as TextView).text.toString() })
        textView(sheet.requireView()) { it == "Part time" }!!.performClick()
        // idleUntil returns false on timeout rather than failing, so the assertEquals that follows
        // is what fails the test.
        idleUntil({ text(results, R.id.number_of_results) == "7 jobs" })
        assertEquals("7 jobs", text(results, R.id.number_of_results))
        // The chip now carries the chosen type as its label, which is why the sheet is reopened
        // below by tapping "Part time" rather than "Job type".
        assertEquals("Part time", textView(results) { it == "Part time" }?.text)
        assertEquals("Barista - morning shifts", listingTitles(results).first())

        // Sort → "Closing soon": the part-time job closing first leads
        results.findViewById<View>(R.id.sort_cta)!!.performClick()
        // Sort opens a PopupWindow, not a dialog fragment; Robolectric's shadow application keeps
        // the latest popup, and its content view holds the options.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        textView(popup.contentView) { it == "Closing soon" }!!.performClick()
        // Re-sorting leaves the count at "7 jobs", so the wait is for a title instead.
        idleUntil({ "Bartender" in visibleTexts(results) })
        assertEquals("Closing soon", text(results, R.id.sort_cta))
        assertEquals("Bartender", listingTitles(results).first())

        // Job type back to "All job types": every job again
        tap(textView(results) { it == "Part time" }!!)
        idleUntil(millis = 500)
        // No cast is needed here: the `as FragmentActivity` on `results` above smart-casts the val
        // for the rest of the method.
        val again = results.supportFragmentManager.findFragmentByTag("dialog_job_type_selection") as DialogFragment
        textView(again.requireView()) { it == "All job types" }!!.performClick()
        idleUntil({ text(results, R.id.number_of_results) == "19 jobs" })
        assertEquals("19 jobs", text(results, R.id.number_of_results))
    }

    /** The job type sheet keeps one type: Part time, then Contract/temp, finds the contract/temp jobs only. */
    @Test
    fun jobTypePickReplacesTheLastOne() {
        val results = openResultsFromHome() as FragmentActivity
        // Opens the sheet from the chip labelled [chip] and taps [type]; the fixed wait is there
        // for the same reason as in the first test.
        fun pick(chip: String, type: String) {
            tap(textView(results) { it == chip }!!)
            idleUntil(millis = 500)
            val sheet = results.supportFragmentManager.findFragmentByTag("dialog_job_type_selection") as DialogFragment
            textView(sheet.requireView()) { it == type }!!.performClick()
        }
        pick("Job type", "Part time")
        idleUntil({ text(results, R.id.number_of_results) == "7 jobs" })
        // The chip reads "Part time" after the first pick; a count of 5, and not one that adds the
        // 7 part-time jobs, shows the new type replaced the old.
        pick("Part time", "Contract/temp")
        idleUntil({ text(results, R.id.number_of_results) == "5 jobs" }, 10_000)
        assertEquals("5 jobs", text(results, R.id.number_of_results))
        assertEquals("Contract/temp", textView(results) { it == "Contract/temp" }?.text)
    }

    /** Enter in the keyword field runs one search for the words typed. */
    @Test
    fun enterInKeywordFieldSearchesOnce() {
        val results = openResultsFromHome()
        val field = results.findViewById<TextView>(R.id.keyword_edit_text)!!
        field.setText("chef")
        // Requests are counted from here on, so the initial search and the results load are left
        // out.
        val before = LocalBackend.api.requests().size
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idleUntil({ text(results, R.id.number_of_results) != "19 jobs" })
        // The extra wait after the count changes gives any second search time to reach the server,
        // so a duplicate from the ACTION_UP event would be counted.
        idleUntil(millis = 500)
        assertEquals(1, LocalBackend.api.requests().drop(before).count { "Search/Jobs.json" in it && "search_string=chef" in it })
    }

    @Test
    fun watchlistingSignedOutAsksToSignInThenWatchlists() {
        // Nothing in this class signs in, so the watchlist tap starts LoginActivity for a result;
        // after the reset, the member's watchlist holds 1008, 1003 and 1019, as the final
        // assertion implies.
        LocalBackend.api.reset()
        val results = openResultsFromHome()
        firstListingRow(results).findViewById<View>(R.id.watchlistButton)!!.performClick()
        val login = shadowOf(results).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)

        // The login screen signs Kiri in and answers 1000: the watchlisting goes ahead
        LocalBackend.sessionCookie = null
        signInApp("kiri@example.com", "hunter42")
        // Delivers result code 1000 to the results screen as though LoginActivity had returned it,
        // which lets the pending watchlisting go ahead.
        shadowOf(results).receiveResult(login.intent, 1000, Intent())
        idleUntil({ "1004" in memberIds(BucketsTest.WATCHLIST) })
        assertEquals(setOf("1008", "1003", "1019", "1004"), memberIds(BucketsTest.WATCHLIST).toSet())
    }

    @Test
    fun refinesByLocationPayAndCategoryThenResetsAll() {
        val results = openResultsFromHome() as FragmentActivity
        fun jobs() = text(results, R.id.number_of_results)
        // Matches both "1 job" and "7 jobs".
        val count = Regex("\\d+ jobs?")
        fun sheet(chip: String, tag: String): View {
            tap(textView(results) { it == chip }!!)
            idleUntil(millis = 500)
            // The search covers the dialog window's whole decor view; the !! fails if the sheet
            // has no dialog yet.
            return (results.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        }

        val location = sheet("Location", SearchResultsFragment.DIALOG_LOCATION_SELECTION)
        // Tapping a region opens its list of districts, and "All Wellington" applies the whole
        // region; the wait lets that list show.
        tap(textView(location) { it == "Wellington" }!!)
        idleUntil(millis = 300)
        tap(textView(location) { it == "All Wellington" }!!)
        idleUntil({ jobs() == "7 jobs" })
        assertEquals("7 jobs", jobs())

        // Annual salary from $60,000: the hourly rates count by the year
        val picker = sheet("Pay", "mutual_exclusion_range_dialog").findViewById<NumberPicker>(R.id.minNumberPicker)!!
        assertEquals("Any", picker.displayedValues[0])
        picker.value = picker.displayedValues.indexOf("$60,000")
        // NumberPicker.setValue does not notify its listener, so the test calls the listener
        // through the shadow, as a user's scroll would.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, picker.value)
        idleUntil({ jobs() == "2 jobs" })
        // Order matters: the Location chip now reads "Wellington", Category is still unset, and
        // Pay reads "$60,000 or more"; these are followed by the count.
        assertEquals(listOf("Wellington", "Category", "$60,000 or more", "2 jobs"),
            visibleTexts(results).filter { it in listOf("Wellington", "Category", "$60,000 or more") || count.matches(it) })

        val category = sheet("Category", SearchResultsFragment.DIALOG_CATEGORY_SELECTION)
        tap(textView(category) { it == "IT" }!!)
        idleUntil(millis = 300)
        tap(textView(category) { it == "All IT" }!!)
        idleUntil({ jobs() == "1 job" })
        assertEquals("Junior software developer", listingTitles(results).first())

        // The reset chip, at the end of the chips, clears every refinement
        val chips = results.findViewById<RecyclerView>(R.id.search_chips_recycler_view)!!
        // Positions 0 to 3 are Location, Category, Pay and Job type, so the reset chip is at 4;
        // findViewHolderForAdapterPosition returns null until the chip is scrolled into view and
        // bound.
        chips.scrollToPosition(4)
        idleUntil(millis = 300)
        chips.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idleUntil({ jobs() == "19 jobs" })
        // After the reset, each chip shows its own name again.
        assertEquals(listOf("Location", "Category", "Pay", "Job type", "19 jobs"),
            visibleTexts(results).filter { it in listOf("Location", "Category", "Pay", "Job type") || count.matches(it) })
    }
}

/** Home → "See N jobs" → the search results screen the app starts, with its first page shown. */
fun openResultsFromHome(home: Activity = startMain()): Activity {
    // The "See " text only appears once Home knows the count, so the click waits for it.
    val counted = idleUntil({ textView(home.window.decorView) { it.startsWith("See ") } != null })
    assertTrue("no \"See N jobs\" on Home: ${visibleTexts(home)}", counted)
    textView(home.window.decorView) { it.startsWith("See ") }!!.performClick()
    idleUntil(millis = 500)
    // Robolectric records started activities without launching them, so the screen is built from
    // the recorded intent, keeping its extras.
    val intent = shadowOf(home).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val results = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    // Only a plural count matches, which the unrefined Home search gives (19 jobs).
    idleUntil({ results.findViewById<TextView>(R.id.number_of_results)?.text?.endsWith("jobs") == true })
    idleUntil(millis = 500) // a look at the list before any tap (the member's buckets load meanwhile)
    return results
}

/** Clicks [view] as a finger would: on the nearest clickable view that holds it. */
fun tap(view: View) {
    var v = view
    // The climb stops at the window root, whose parent is not a View; check throws
    // IllegalStateException if performClick finds no click listener.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    check(v.performClick())
}

/**
 * setup() takes the activity through create, start, postCreate, resume and visible.
 */
fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id)!!.text.toString()

fun textView(activity: Activity, match: (String) -> Boolean): TextView? = textView(activity.window.decorView, match)

/** The first shown text view under [root] whose text matches. */
fun textView(root: View, match: (String) -> Boolean): TextView? {
    // isShown is false for any view with no parent, so a detached root, such as popup content, is
    // still searched while hidden subtrees are skipped.
    if (!root.isShown && root.parent != null) return null
    if (root is TextView && match(root.text.toString())) return root
    // The search is depth first in child order, so the first match met is returned.
    if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), match)?.let { return it }
    return null
}

/** The titles of the listing rows on show, top down. */
fun listingTitles(activity: Activity): List<String> {
    val list = activity.findViewById<ViewGroup>(R.id.recycler_view)!!
    // Only the rows laid out in the recycler view count, not the whole result set.
    return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.titleTextView)?.text?.toString() }
        .filter { it != "Swipe jobs" }
}
