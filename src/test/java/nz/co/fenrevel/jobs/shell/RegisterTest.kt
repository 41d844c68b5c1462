/*
 * Walks registration from the sign-in page through all four pages of the registration screen. It
 * then checks that the backend accepts the new credentials and that My account shows the suburb of
 * the picked address. Checks such as email, username and address suggestions answer
 * asynchronously, so every step waits with waitFor, which fails with the screen's visible texts
 * after 10 s. A second test opens the closest-town dialog, recreates the screen, and expects the
 * dialog to be showing again with its regions.
 */
package nz.co.fenrevel.jobs.shell

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
import nz.co.fenrevel.jobs.feature.member.MemberActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.ui.activity.MainActivity
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Register from the sign-in page: the four registration steps, then the member is created on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class RegisterTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun registerFromTheSignInPage() {
        // Starts from a reset backend API and no browser session, so the new email and username
        // are registered against fresh data.
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.profile_header_layout)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Instead of filling in the form, browseSignIn follows the page's link whose text is
        // Register. It stops once the login screen has started another activity, which is the
        // registration screen built next.
        assertTrue(browseSignIn(link = "Register") { shadowOf(login).peekNextStartedActivity() != null })

        val screen = Robolectric.buildActivity(PersonalRegistrationActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        val steps = screen.get()
        val pager = steps.findViewById<ViewPager>(R.id.viewPager)!!
        // Helpers tied to this screen. Pages are zero-based, so next(1) taps Next on the first
        // page and waits for the second.
        fun type(id: Int, text: String) = steps.findViewById<EditText>(id)!!.setText(text)
        fun waitFor(what: String, done: () -> Boolean) { if (!idleUntil(done, 10_000)) fail("$what: ${visibleTexts(steps)}") }
        fun next(page: Int) {
            steps.findViewById<View>(R.id.nextButton)!!.performClick()
            waitFor("page $page") { pager.currentItem == page }
        }
        type(R.id.emailEditText, "aroha@example.com")
        type(R.id.passwordEditText, "kowhai2024")
        steps.findViewById<RadioButton>(R.id.newZealandRadioButton)!!.isChecked = true
        // Waits for the email check's valid icon before moving on.
        waitFor("email checked") { steps.findViewById<View>(R.id.emailValidImageView)!!.visibility == View.VISIBLE }
        next(1)
        type(R.id.firstNameEditText, "Aroha"); type(R.id.lastNameEditText, "Kingi")
        type(R.id.dayEditText, "15"); type(R.id.monthEditText, "3"); type(R.id.yearEditText, "1990")
        type(R.id.phoneEditText, "021 555 0199")
        steps.findViewById<RadioButton>(R.id.femaleRadioButton)!!.isChecked = true
        next(2)
        type(R.id.usernameEditText, "aroha_k")
        // The username check answers asynchronously, so the wait is for its available icon.
        waitFor("username checked") { steps.findViewById<View>(R.id.suggestionAvailableImageView)!!.visibility == View.VISIBLE }
        next(3)
        "12 Cuba".forEach { c ->
            val address = steps.findViewById<EditText>(R.id.addressEditText)!!.apply { append(c.toString()) }.text.toString().trim()
            // each query's suggestions come first: a newer query drops an older one's, and the list opens from the second to arrive
            waitFor("suggestions for $address") { steps.getModel().suggestionsList.run { isNotEmpty() && all { it.fullAddress.contains(address, true) } } }
        }
        // The address suggestions are shown in the application's latest popup window, and their
        // RecyclerView is found in that popup's content.
        val suggestions = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.suggestions_recyclerview)!!
        // Without a measure and layout pass, the RecyclerView has no child views and getChildAt(0)
        // would return null. A width of 1000 and a height of up to 2000 are arbitrary room for the
        // rows.
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        suggestions.layout(0, 0, 1000, suggestions.measuredHeight)
        suggestions.getChildAt(0).performClick() // "12 Cuba Street, Te Aro, Wellington 6011"
        waitFor("address picked") { steps.findViewById<View>(R.id.selectedAddressTextView)!!.visibility == View.VISIBLE }
        waitFor("regions loaded") { steps.getModel().localitiesList.isNotEmpty() } // the region list is made when tapped
        steps.findViewById<View>(R.id.closestTownView)!!.performClick()
        // Gives the region dialog time to show before it is read as the latest dialog.
        idleUntil(millis = 300)
        // Finds the item by its text in the latest dialog's list and clicks it. The first call
        // picks the region. The second reads whichever dialog is latest after that, and picks the
        // district from it.
        fun choose(item: String) {
            val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
            val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
            list.performItemClick(list.getChildAt(at), at, at.toLong())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) // the dialog reports the choice after 200 ms
        }
        choose("Wellington")
        choose("Wellington City")
        steps.findViewById<View>(R.id.nextButton)!!.performClick()
        // The last Next raises a framework AlertDialog, whose positive button is tapped on the
        // following line.
        idleUntil(millis = 300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // A finished registration starts the confirmation screen and finishes this one.
        assertTrue(idleUntil({ shadowOf(steps).peekNextStartedActivity() != null }))
        assertEquals(ConfirmationActivity::class.java.name, shadowOf(steps).nextStartedActivity.component!!.className)
        assertTrue(steps.isFinishing)
        screen.pause().stop().destroy() // as the system ends a finished screen (its pages leave the event bus)
        // A non-null result from authenticating with the new username and password shows the
        // member was created on the backend.
        assertNotNull(LocalBackend.api.authenticate("aroha_k", "kowhai2024"))

        // My account shows the suburb of the address picked
        LocalBackend.sessionCookie = null
        // Signs in with the registered email rather than the username.
        signInApp("aroha@example.com", "kowhai2024")
        main.findViewById<View>(R.id.profile_header_layout)!!.performClick()
        val account = Robolectric.buildActivity(MemberActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertTrue(idleUntil({ visibleTexts(account).any { it.startsWith("Member since") } }))
        assertTrue(visibleTexts(account).toString(), "Te Aro" in visibleTexts(account))
    }

    @Test
    fun theRegionListStaysOpenWhenTheScreenIsRecreated() {
        // Built with no intent; the region list is waited for before the town view is tapped.
        val screen = Robolectric.buildActivity(PersonalRegistrationActivity::class.java).setup()
        assertTrue(idleUntil({ screen.get().getModel().localitiesList.isNotEmpty() }))
        screen.get().findViewById<View>(R.id.closestTownView)!!.performClick()
        idleUntil(millis = 300)
        // After recreate, the latest dialog is expected to be a restored one that is showing and
        // still lists Wellington.
        screen.recreate() // as on rotation
        idleUntil(millis = 300)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue((0 until dialog.listView.adapter.count).any { dialog.listView.adapter.getItem(it) == "Wellington" })
    }
}
