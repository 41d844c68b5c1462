/*
 * Robolectric tests of the jobs profile, starting from MainActivity's Profile tab against a
 * LocalBackend server that is reset, with its session cookie dropped, before every test.
 * openProfileTab() signs a member in, builds MainActivity, waits for home and taps the tab. The
 * helpers walk the view tree for shown texts (viewWithText, texts), find a dialog fragment's
 * window by its tag, and drive the location, date, pay and autocomplete pickers. Activities the
 * app starts are only recorded by Robolectric, so started() and startedIntent() drain those
 * records and the tests build the target activity themselves. serverProfile() reads back what the
 * server stored, so the UI and the stored data can both be checked.
 */
package nz.co.fenrevel.jobs.profile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.net.HttpURLConnection
import java.net.URL
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity
import nz.co.fenrevel.jobs.shell.browseSignIn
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
import org.robolectric.shadows.ShadowToast

/**
 * The jobs profile from the Profile tab, signed in (or logging in from it): sam (id 43) has a full profile, kiri (id 42) none.
 * Every test runs from MainActivity, as the user reaches the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class], qualifiers = "w400dp-h3000dp")
class ProfileTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Before fun reset() {
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null // a new browser for each member
    }

    @Test
    fun viewProfile() {
        val main = openProfileTab("sam@example.com", "builder43")
        assertTrue(idleUntil({ visibleTexts(main).containsAll(listOf("Licensed builder with ten years on residential sites.", "Sam_Ngata_CV.pdf")) }, 10_000)) // the CV's name comes after the summary
        val shown = visibleTexts(main)
        // Every listed text must be shown; on failure the message prints all shown texts.
        assertTrue(shown.toString(), listOf("Sam Ngata", "$90,000 per year", "Builder", "Site management", "Sam_Ngata_CV.pdf", "Site Safe Passport").all { it in shown })
        assertTrue(shown.toString(), "1 step left to complete your profile" in shown && "Add your work experience" !in shown) // only what is left
    }

    @Test
    fun createProfileInWizard() {
        val main = openProfileTab("kiri@example.com", "hunter42")
        idleUntil({ "Create a profile" in visibleTexts(main) }, 10_000)
        main.viewWithText("Create a profile").performClick()
        started(main, WizardActivity::class.java) // left at once: the new profile waits, inactive
        // A fresh MainActivity reloads the profile from the server, where the wizard's first step
        // has left an unfinished profile that offers "Finish your profile".
        val later = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        later.findViewById<View>(R.id.tab_profile)!!.performClick()
        assertTrue(idleUntil({ "Finish your profile" in visibleTexts(later) }, 10_000))
        later.viewWithText("Continue my profile").performClick()
        val wizard = started(later, WizardActivity::class.java)
        // Waits up to 10 seconds for the wizard's header to show [title]; on failure it prints the
        // wizard's texts.
        fun page(title: String) {
            val shown = idleUntil({ wizard.findViewById<TextView>(R.id.headerTitleTextView)!!.text == title }, 10_000)
            assertTrue(visibleTexts(wizard).toString(), shown)
        }
        page("About you")
        wizard.findViewById<View>(R.id.nextButton)!!.performClick()
        page("Your next role")
        wizard.findViewById<View>(R.id.nextButton)!!.performClick() // the right to work is required
        // Next on "Your next role" with no right-to-work choice must show this error and keep the
        // wizard on the same page.
        assertTrue(idleUntil({ "Choose whether you have the right to work here" in visibleTexts(wizard) }, 5_000))
        page("Your next role")
        wizard.viewWithText("Full time").performClick()
        wizard.viewWithText("Yes").performClick()
        wizard.findViewById<View>(R.id.locationButton)!!.performClick()
        // Waits for the location dialog fragment tagged selectLocationFragment and returns its
        // window.
        val location = dialog(wizard, "selectLocationFragment")
        pickLocation(location, "Canterbury", "Christchurch City")
        wizard.findViewById<View>(R.id.nextButton)!!.performClick()
        page("Experience")
        (wizard.viewWithText("I don't have any work experience yet").parent as View).performClick()
        wizard.findViewById<View>(R.id.nextButton)!!.performClick()
        page("Your CV")
        // The CV page is left empty; Next there must finish the wizard with RESULT_OK.
        wizard.findViewById<View>(R.id.nextButton)!!.performClick()
        assertTrue(idleUntil({ wizard.isFinishing }, 10_000))
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
        // Read as member 42 (kiri); the asserted fields match the choices made above: full time,
        // right to work and the picked district.
        val profile = serverProfile(42)
        assertEquals(1, profile["Status"].asInt()) // active
        assertEquals("Kiri Tane", profile["Basics"]["Name"].asText())
        assertEquals(true, profile["WorkPreference"]["FullTime"].asBoolean())
        assertEquals(true, profile["WorkPreference"]["RightToWork"].asBoolean())
        assertEquals(54, profile["WorkPreference"]["Locations"][0]["DistrictId"].asInt())
    }

    @Test
    fun editWorkPreferences() {
        val main = openProfileTab("sam@example.com", "builder43")
        idleUntil({ "My next role" in visibleTexts(main) }, 10_000)
        (viewWithText(main.window.decorView, "My next role").parent as View).findViewById<View>(R.id.editImageButton).performClick()
        val edit = dialog(main, "dialog_profile_update")
        // The pay selector wraps a viewButton, and that inner button is what opens the pay dialog.
        edit.findViewById<View>(R.id.minimumPayButton).findViewById<View>(R.id.viewButton).performClick()
        val pay = dialog(main, "dialogPaySelection")
        viewWithText(pay, "Hourly rate").performClick()
        val picker = pay.findViewById<NumberPicker>(R.id.payPicker)
        // Switching to hourly replaces the picker's values; this waits until the first one is
        // "$20".
        assertTrue(idleUntil({ picker.displayedValues?.firstOrNull() == "$20" }, 10_000))
        // NumberPicker.value is an index into displayedValues, so the index of "$30" is looked up
        // rather than setting 30.
        picker.value = picker.displayedValues.indexOf("$30")
        viewWithText(pay, "OK").performClick()
        // texts(edit) searches the edit dialog's own window, which is separate from the activity's
        // window.
        val picked = idleUntil({ "$30 per hour" in texts(edit) }, 5_000)
        assertTrue(texts(edit).toString(), picked)
        viewWithText(edit, "Add another location").performClick()
        val location = dialog(main, "selectLocationFragment")
        pickLocation(location, "Wellington", "Wellington City")
        viewWithText(edit, "Save").performClick()
        assertTrue(idleUntil({ "$30 per hour" in visibleTexts(main) }, 10_000))
        // The new Wellington district is added after the existing Canterbury location, giving
        // "Canterbury, Wellington, Wellington City".
        assertEquals("Canterbury, Wellington, Wellington City", main.findViewById<TextView>(R.id.locationTextView)!!.text.toString())
        val preference = serverProfile(43)["WorkPreference"]
        assertEquals("Hourly", preference["PayType"].asText())
        assertEquals(30, preference["PayAmount"].asInt())
    }

    @Test
    fun addExperience() {
        val main = openProfileTab("sam@example.com", "builder43")
        // Waits for the saved experience to show, so the add happens on a fully loaded profile.
        assertTrue(idleUntil({ "Build Right, Christchurch City, Canterbury" in visibleTexts(main) }, 10_000))
        val edit = addTo(main, "Experience")
        edit.findViewById<EditText>(R.id.jobTitleEditText).setText("Site manager")
        // Typing the prefix "Flet" starts the lookup; pickSuggestion then waits for "Fletcher
        // Building" in the results.
        pickSuggestion(edit.findViewById(R.id.companyAutoCompleteTextView), "Flet", "Fletcher Building")
        pickSuggestion(edit.findViewById(R.id.countryAutoCompleteTextView), "New", "New Zealand")
        edit.findViewById<View>(R.id.locationButtonSelector).findViewById<View>(R.id.viewButton).performClick()
        // In the experience form the location dialog is tagged pick_location, not
        // selectLocationFragment.
        val location = dialog(main, "pick_location")
        pickLocation(location, "Canterbury", "Christchurch City")
        assertTrue(idleUntil({ "Christchurch City" in texts(edit) }, 10_000))
        pickDate(main, edit, R.id.startDateButtonSelector, "pick_start_date", 5, 2020)
        // An end of 3/2019 lies before the start of 5/2020, so Save must show the date error and
        // keep the form open.
        pickDate(main, edit, R.id.endDateButtonSelector, "pick_end_date", 3, 2019)
        viewWithText(edit, "Save").performClick()
        assertTrue(idleUntil({ "The end date can't be before the start date" in texts(edit) }, 5_000))
        // An end of 8/2022 is after the start, so the next Save goes through.
        pickDate(main, edit, R.id.endDateButtonSelector, "pick_end_date", 8, 2022)
        edit.findViewById<EditText>(R.id.descriptionEditText).setText("Ran residential builds.")
        viewWithText(edit, "Save").performClick()
        assertTrue(idleUntil({ "Site manager" in visibleTexts(main) }, 10_000))
        val added = serverProfile(43)["WorkExperiences"].first { it["JobTitle"].asText() == "Site manager" }
        // The server stores each value as entered: "New Zealand" as country code "NZ", and the
        // picked month and year unchanged, for example 5 and 2020.
        assertEquals(listOf("Fletcher Building", "NZ", "54", "5", "2020", "8", "2022", "Ran residential builds."),
            listOf("CompanyName", "CountryCode", "DistrictId", "StartDateMonth", "StartDateYear", "EndDateMonth", "EndDateYear", "Description").map { added[it].asText() })
    }

    /** Education with a provider and no qualification (the app's form leaves the qualification optional) is saved. */
    @Test
    fun addEducationWithoutQualification() {
        val main = openProfileTab("sam@example.com", "builder43")
        assertTrue(idleUntil({ "Ara Institute of Canterbury" in visibleTexts(main) }, 10_000))
        val edit = addTo(main, "Education")
        pickSuggestion(edit.findViewById(R.id.educationProviderAutoCompleteTextView), "Univ", "University of Canterbury")
        pickDate(main, edit, R.id.startDateButtonSelector, "pick_start_date", 2, 2015)
        pickDate(main, edit, R.id.endDateButtonSelector, "pick_end_date", 11, 2018)
        viewWithText(edit, "Save").performClick()
        assertTrue(idleUntil({ "University of Canterbury" in visibleTexts(main) }, 10_000))
        // Two entries: the saved Ara Institute one plus the new one without a qualification.
        assertEquals(2, serverProfile(43)["Education"].size())
    }

    /** A saved education's dates show on its form, visibly (the layouts set no colours), and tapping one changes it. */
    @Test
    fun changeEducationStartDate() {
        val main = openProfileTab("sam@example.com", "builder43")
        assertTrue(idleUntil({ "Ara Institute of Canterbury" in visibleTexts(main) }, 10_000))
        // tap() passes the touch up to the first clickable ancestor of the text, the row that
        // opens the edit form.
        viewWithText(main.window.decorView, "Ara Institute of Canterbury").tap()
        val edit = dialog(main, "dialog_profile_update")
        val start = edit.findViewById<View>(R.id.startDateButtonSelector).findViewById<TextView>(R.id.viewButton)
        // The saved start year has to appear on the form's date button, not only on the server.
        assertTrue(start.text.toString(), idleUntil({ "2012" in start.text }, 5_000))
        // A text colour with alpha 0 would hide the date even though its text is set.
        assertTrue("start date drawn transparent", Color.alpha(start.currentTextColor) > 0)
        pickDate(main, edit, R.id.startDateButtonSelector, "pick_start_date", 2, 2011)
        viewWithText(edit, "Save").performClick()
        // Changing the start date to 2/2011 and saving must update the server's record.
        assertTrue(idleUntil({ serverProfile(43)["Education"][0]["StartDateYear"].asInt() == 2011 }, 10_000))
    }

    @Test
    fun viewRemoveAndAddCv() {
        // The device has a PDF viewer.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // A made-up viewer whose filter handles ACTION_VIEW of application/pdf with
        // CATEGORY_DEFAULT, so the app's view intent can resolve.
        val viewer = ComponentName("viewer.app", "viewer.app.PdfActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply { addDataType("application/pdf"); addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val main = openProfileTab("sam@example.com", "builder43")
        assertTrue(idleUntil({ "Sam_Ngata_CV.pdf" in visibleTexts(main) }, 10_000))

        main.viewWithText("Sam_Ngata_CV.pdf").performClick()
        // The app wraps its view intent in a chooser; the PDF's URI is on the inner EXTRA_INTENT.
        val chooser = startedIntent(main) { it.action == Intent.ACTION_CHOOSER }
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Reads the file through the URI the app hands to the viewer, checking the downloaded
        // content and not only the file name.
        val text = main.contentResolver.openInputStream(view.data!!)!!.bufferedReader().readText()
        assertEquals("Sam Ngata. Builder, ten years. Christchurch.", text)
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null) // back from the viewer

        (main.viewWithText("Sam_Ngata_CV.pdf").parent as View).findViewById<View>(R.id.removeCvButton).performClick()
        // After removal the tab offers "Add a CV", and the server holds no resources.
        assertTrue(idleUntil({ "Add a CV" in visibleTexts(main) }, 10_000))
        assertEquals(0, serverProfile(43)["Resources"].size())

        main.viewWithText("Add a CV").performClick()
        // Other intents the tab starts are passed by; only the one for JobsDocumentsActivity is
        // used.
        val pick = startedIntent(main) { it.component?.className == JobsDocumentsActivity::class.java.name }
        val documents = Robolectric.buildActivity(JobsDocumentsActivity::class.java, pick).setup().get()
        assertTrue(idleUntil({ "Sam_Ngata_CV.pdf" in visibleTexts(documents) }, 10_000))
        documents.viewWithText("Sam_Ngata_CV.pdf").performClick()
        // The unqualified R resolves in this file's own package, so this id is taken from
        // nz.co.fenrevel.jobs.R.
        documents.findViewById<View>(nz.co.fenrevel.jobs.R.id.attachDocumentButton)!!.performClick()
        assertTrue(documents.isFinishing)
        // Hands the documents screen's result code and intent back to the tab, as the system would
        // on return.
        shadowOf(main).receiveResult(pick, shadowOf(documents).resultCode, shadowOf(documents).resultIntent)
        assertTrue(idleUntil({ "Sam_Ngata_CV.pdf" in visibleTexts(main) }, 10_000))
        assertEquals("CV on the profile", 1, serverProfile(43)["Resources"].size())
    }

    @Test
    fun hideProfileFromEmployers() {
        val main = openProfileTab("sam@example.com", "builder43")
        assertTrue(idleUntil({ "Visible" in visibleTexts(main) }, 20_000)) // runs first (JUnit's order): the JVM's first profile load, slowest under load
        main.findViewById<Spinner>(R.id.privacySpinner)!!.setSelection(2) // "Hidden", picked from the drop-down
        // The toast text is read from the same string resource the app uses, so the check does not
        // depend on its wording.
        assertTrue(idleUntil({ ShadowToast.getTextOfLatestToast() == main.getString(R.string.profile_visibility_settings_updated) }, 10_000))
        assertEquals("Hidden", main.findViewById<Spinner>(R.id.privacySpinner)!!.selectedView.findViewById<TextView>(R.id.titleTextView).text)
        // The hidden setting is stored on the server as Visibility 0.
        assertEquals(0, serverProfile(43)["Settings"]["Visibility"].asInt())
    }

    @Test
    fun logInFromProfileTab() {
        // No signInApp here, and reset() dropped the session cookie, so the tab shows its
        // logged-out prompt.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_profile)!!.performClick()
        assertTrue(idleUntil({ "Log in or register to create a jobs profile." in visibleTexts(main) }, 10_000))
        main.viewWithText("Log in").performClick()
        // Picks the LoginActivity intent out of whatever the tab started.
        val request = startedIntent(main) { it.component?.className == LoginActivity::class.java.name }
        val login = Robolectric.buildActivity(LoginActivity::class.java, request).setup().get()
        // browseSignIn signs in as kiri in the login screen's web view and waits until the login
        // activity finishes.
        assertTrue(browseSignIn("kiri@example.com", "hunter42") { login.isFinishing })
        assertEquals(ShadowToast.getTextOfLatestToast(), 1000, shadowOf(login).resultCode) // it finishes on a failed sign-in too
        // Passes the login's result to MainActivity, which must then show the profile prompt for a
        // member with no profile.
        shadowOf(main).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        val shown = idleUntil({ "Create your jobs profile" in visibleTexts(main) }, 10_000) // still on the tab
        assertTrue(visibleTexts(main).toString(), shown)
    }

    /** Main screen, signed in, on the Profile tab. */
    private fun openProfileTab(login: String, password: String): FragmentActivity {
        signInApp(login, password)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The wait ends once any shown text starts with "See ", or after 10 seconds; the tab is
        // tapped either way.
        idleUntil({ visibleTexts(activity).any { it.startsWith("See ") } }, 10_000) // home has loaded
        activity.findViewById<View>(R.id.tab_profile)!!.performClick()
        return activity
    }

    /** The view with this text (a button, a row) under [root]. */
    private fun viewWithText(root: View, text: String): View {
        // A depth-first walk over shown views that stops at the first TextView whose text equals
        // [text] exactly.
        var found: View? = null
        fun walk(v: View) {
            // Skips hidden views and their subtrees, so a match is always a view the user can see.
            if (found != null || !v.isShown) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        // On no match, the error lists every shown text under [root].
        return found ?: throw AssertionError("no \"$text\" in ${texts(root)}")
    }

    /**
     * Searches the activity's whole window, but not the separate windows of its dialogs.
     */
    private fun Activity.viewWithText(text: String) = viewWithText(window.decorView, text)

    /**
     * Collects the non-blank texts of shown TextViews in depth-first order; waits and failure
     * messages use it.
     */
    private fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return texts
    }

    /** Taps the add button of the profile's [section] and gives its form. */
    private fun addTo(main: FragmentActivity, section: String): View {
        (viewWithText(main.window.decorView, section).parent as View).findViewById<View>(R.id.addImageButton).performClick()
        // Add forms open in the dialog tagged dialog_profile_update.
        return dialog(main, "dialog_profile_update")
    }

    /** The window of the dialog fragment shown under [tag] (waits for it). */
    private fun dialog(activity: FragmentActivity, tag: String): View {
        // Waits up to 10 seconds for the tagged fragment's dialog to be showing; if it never
        // shows, the next line fails.
        idleUntil({ (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }, 10_000)
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: throw AssertionError("no dialog $tag")
        // A dialog has its own window, so the returned decor view is where its buttons and fields
        // must be searched.
        return fragment.requireDialog().window!!.decorView
    }

    /** The member's jobs profile as the local server holds it (its own API, with a token of its own). */
    private fun serverProfile(memberId: Int): JsonNode {
        // Issues a token for [memberId], so the server can be read as any member, independent of
        // who the app signed in.
        val token = LocalBackend.api.issueToken(memberId)
        fun get(path: String) = ObjectMapper().readTree(
            (URL(LocalBackend.api.baseUrl() + path).openConnection() as HttpURLConnection)
                .apply { setRequestProperty("Authorization", "Bearer $token") }.inputStream
        )
        // The member's first profile id comes from the profiles list.
        val id = get("v1/Jobs/Profiles.json")[0]["ProfileId"].asInt()
        // The Status field is read from the profile's properties and written into the profile
        // node, so callers read it as profile["Status"].
        return get("v1/Jobs/Profiles/$id.json").also { (it as ObjectNode).put("Status", get("v1/Jobs/Profiles/$id/Properties.json")["Status"].asInt()) }
    }

    /** Runs the [type] activity that [from] starts (waits for it; other intents, such as permission requests, pass by). */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var intent: android.content.Intent? = null
        idleUntil({
            // Each poll drains every started intent, keeping the last one for [type]; intents for
            // other activities are dropped.
            generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (it.component?.className == type.name) intent = it }
            intent != null
        }, 10_000)
        // Fails with an AssertionError if no intent for [type] arrived within 10 seconds.
        return Robolectric.buildActivity(type, intent ?: throw AssertionError("no ${type.simpleName} started")).setup().get()
    }

    /** Picks [region], then [district], in the location picker [location] (each list loads first). */
    private fun pickLocation(location: View, region: String, district: String) {
        // The district list only loads after its region is picked, so each name is waited for and
        // tapped in turn.
        for (name in listOf(region, district)) {
            idleUntil({ name in texts(location) }, 10_000)
            viewWithText(location, name).tap() // names what the picker shows when [name] never came
        }
    }

    /** A touch on this view: the first clickable view from it up takes it. */
    private fun View.tap() {
        var v: View = this
        // Climbs to the first clickable ancestor; if none is clickable, the topmost view reached
        // gets the click.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Picks month and year in the date picker that [id] (a selector in [form]) opens. */
    private fun pickDate(activity: FragmentActivity, form: View, id: Int, tag: String, month: Int, year: Int) {
        // The selector wraps a viewButton, and that inner button is what opens the picker.
        form.findViewById<View>(id).findViewById<View>(R.id.viewButton).performClick()
        val picker = dialog(activity, tag)
        picker.findViewById<NumberPicker>(R.id.yearNumberPicker).value = year
        picker.findViewById<NumberPicker>(R.id.monthNumberPicker).value = month
        viewWithText(picker, "Done").performClick()
        // Gives the form 200 ms of looper time to take the picked date.
        idleUntil(millis = 200)
    }

    /** Types [typed] into [field] and taps the suggestion [choice] when the lookup shows it. */
    private fun pickSuggestion(field: AutoCompleteTextView, typed: String, choice: String) {
        // Focus comes first, since an AutoCompleteTextView filters on text changes while focused.
        field.requestFocus()
        field.setText(typed)
        // Waits up to 10 seconds for the lookup's results to include [choice], and fails if they
        // never do.
        assertTrue(idleUntil({ (0 until field.adapter.count).any { field.adapter.getItem(it).toString() == choice } }, 10_000))
        if (!field.isPopupShowing) field.showDropDown() // the test's dialog window has no focus to show it by itself
        // The popup's content is either the ListView itself or a container whose first child is
        // the ListView.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == choice }
        // If the row for [position] is not laid out, a view from the adapter stands in for the
        // click.
        list.performItemClick(list.getChildAt(position) ?: field.adapter.getView(position, null, list), position, list.getItemIdAtPosition(position))
        // Gives the selection 300 ms of looper time to fill the field.
        idleUntil(millis = 300)
    }

    /** The next intent [from] starts that [matches] (waits for it). */
    private fun startedIntent(from: Activity, matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        // Each poll drains every started intent and keeps the first match; non-matching intents
        // are dropped.
        idleUntil({ generateSequence { shadowOf(from).nextStartedActivity }.forEach { if (found == null && matches(it)) found = it }; found != null }, 10_000)
        // The failure message includes the latest toast text.
        return found ?: throw AssertionError("not started; toast: " + ShadowToast.getTextOfLatestToast())
    }
}
