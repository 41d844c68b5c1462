/*
 * The apply flow runs end to end. A router activity is built from the intent a listing screen
 * would start, and next() follows it to whichever screen it launches: the single-step form when
 * the member's profile is active, or the profile wizard when it is not. Server state is set up
 * first by posting as the member, before the app signs in and loads it. The remote-config flag
 * new_application_screen selects the newer form and is cleared after each test. Each outcome is
 * checked on the server's stored applications rather than only on screen.
 */
package nz.co.fenrevel.jobs.apply

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioButton
import nz.co.fenrevel.jobs.apply.widget.AddDocumentView
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import org.robolectric.Robolectric
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.After
import org.junit.AfterClass
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class ApplyTest {
    /**
     * The local backend is shared by all tests in the class and stopped after the last one.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Each test starts from the seeded store, so serverApplications() holds only that test's
     * submissions.
     */
    @Before fun seed() {
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null // each test signs in afresh on the sign-in page
    }
    /**
     * Clearing the remote defaults after each test keeps the flag that openNewForm sets from
     * reaching the next test.
     */
    @After fun remoteDefaults() = FirebaseRemoteConfig.getInstance().setDefaults(emptyMap())

    @Test
    fun appliesInOneStepFromTheRouter() {
        // The profile is activated before sign-in so that the router finds an active profile and
        // opens the form; with an inactive profile it opens the wizard instead.
        activeProfile(42)
        signInApp("kiri@example.com", "hunter42")
        val router = buildRouter()
        val form = next(router, JobApplicationActivity::class.java)
        // The first name arrives prefilled from the member's details.
        assertEquals("Kiri", form.findViewById<EditText>(R.id.firstNameEditText)!!.text.toString())
        form.findViewById<EditText>(R.id.messageEditText)!!.setText("I can start Monday.")
        attachCv(form, "Kiri_Tane_CV.pdf")
        form.findViewById<Button>(R.id.submitButton)!!.performClick()
        assertTrue(idleUntil({ form.isFinishing }))
        // The job_applied extra in the form's result tells the calling screen that the application
        // went through.
        assertEquals(true, shadowOf(form).resultIntent.getBooleanExtra("job_applied", false))
        val sent = serverApplications().single()
        // The listing id comes from the barista seed listing.
        assertEquals("1001", sent["ListingId"].asText())
        assertEquals("I can start Monday.", sent["Message"].asText())
        assertEquals("Kiri_Tane_CV.pdf", sent["CvAttachment"]["FileName"].asText())
    }

    @Test
    fun appliesWithTheJobsProfileInTheFormRemoteConfigSelects() {
        val form = openNewForm("sam@example.com", "builder43")
        scrolledTo<View>(form, R.id.submitApplicationCta).performClick()
        confirmDialog()
        assertTrue(idleUntil({ form.isFinishing }))
        val sent = serverApplications().single()
        assertEquals("Sam", sent["FirstName"].asText())
        // The sent ProfileId equals the member's profile id on the server, so the profile went
        // with the application.
        assertEquals(serverProfileId(43), sent["ProfileId"].asInt())
    }

    @Test
    fun appliesThroughTheProfileWizardWhenTheProfileIsInactive() {
        // Status 0 on the server marks the profile inactive before sign-in, which makes the router
        // open the wizard.
        assertEquals(200, serverPost(43, "v1/Jobs/Profiles/${serverProfileId(43)}/Properties.json", """{"Status": 0}"""))
        signInApp("sam@example.com", "builder43")
        val wizard = next(buildRouter(), WizardActivity::class.java)
        // The wizard is ready once it shows the member's email.
        assertTrue(idleUntil({ "sam@example.com" in visibleTexts(wizard) }))
        wizard.findViewById<View>(R.id.nextButton)!!.performClick()
        confirmDialog()
        // the application goes first, then the wizard moves on to completing the profile
        assertTrue(idleUntil({ "About you" in visibleTexts(wizard) }))
        // A single application for the seed listing was stored before the wizard moved on.
        assertEquals(listOf("1001", "Sam"), serverApplications().single().let { listOf(it["ListingId"].asText(), it["FirstName"].asText()) })
    }

    /** Adds a cover letter on the in-app form, writes [message] in it and saves it. */
    /** Signs in and opens the application form that remote config selects, shown once it holds the member's email. */
    private fun openNewForm(email: String, password: String): Activity {
        // Setting the flag as a remote default switches on the newer form; the @After method
        // clears it again.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("new_application_screen" to true))
        signInApp(email, password)
        val form = next(buildRouter(), JobApplicationActivity::class.java)
        // The wait lasts until the form has loaded the member's details, because the tests then
        // read and edit those fields.
        assertTrue(idleUntil({ email in visibleTexts(form) }))
        return form
    }

    private fun writeCoverLetter(form: Activity, message: String) {
        scrolledTo<View>(form, R.id.addCoverLetter).performClick()
        // The cover-letter list is ready once the seeded Cover_letter.txt appears; only then is
        // the write option used.
        assertTrue(idleUntil({ "Cover_letter.txt" in visibleTexts(form) }))
        scrolledTo<View>(form, R.id.writeCoverLetter).performClick()
        // These fixed waits give the editor time to open and the save time to reach the form.
        idleUntil(millis = 500)
        form.findViewById<EditText>(R.id.coverLetterEditText)!!.setText(message)
        form.findViewById<View>(R.id.saveCta)!!.performClick()
        idleUntil(millis = 500)
    }

    @Test
    fun writesTheCoverLetterMessageSentWithTheApplication() {
        activeProfile(42)
        val form = openNewForm("kiri@example.com", "hunter42")
        writeCoverLetter(form, "Kia ora, I make a good flat white.")
        // The selected cover letter shows the written text rather than a file name.
        assertEquals("Kia ora, I make a good flat white.", scrolledTo<TextView>(form, R.id.selectedCoverLetter).text.toString())
        scrolledTo<View>(form, R.id.submitApplicationCta).performClick()
        confirmDialog()
        assertTrue(idleUntil({ form.isFinishing }))
        assertEquals("Kia ora, I make a good flat white.", serverApplications().single()["Message"].asText())
    }

    @Test
    fun keepsTheCoverLetterMessageWhenACvIsAttachedAfterIt() {
        activeProfile(42)
        val form = openNewForm("kiri@example.com", "hunter42")
        writeCoverLetter(form, "Kia ora, I make a good flat white.")
        // A CV chosen after the cover letter was written must not replace the message.
        scrolledTo<View>(form, R.id.addCv).performClick()
        assertTrue(idleUntil({ "Kiri_Tane_CV.pdf" in visibleTexts(form) }))
        rowWith(form, "Kiri_Tane_CV.pdf").findViewById<RadioButton>(R.id.documentRadioButton)!!.performClick()
        assertTrue(idleUntil({ "Kiri_Tane_CV.pdf" == scrolledTo<TextView>(form, R.id.selectedCv).text.toString() }))
        scrolledTo<View>(form, R.id.submitApplicationCta).performClick()
        confirmDialog()
        assertTrue(idleUntil({ form.isFinishing }))
        val sent = serverApplications().single()
        assertEquals("Kia ora, I make a good flat white.", sent["Message"].asText())
        assertEquals("Kiri_Tane_CV.pdf", sent["CvAttachment"]["FileName"].asText())
    }

    @Test
    fun keepsTheProfileBackWhenItsSwitchIsTurnedOffBeforeWritingTheCoverLetter() {
        activeProfile(42)
        val form = openNewForm("kiri@example.com", "hunter42")
        // The profile switch is turned off before the cover-letter editor opens and closes, and
        // the assertions below show it stayed off.
        scrolledTo<View>(form, R.id.sendProfileSwitch).performClick()
        writeCoverLetter(form, "Kia ora.")
        assertEquals(form.getString(R.string.jobs_profile_visibility_to_employer_default_info),
            scrolledTo<TextView>(form, R.id.sendProfileInfoMessage).text.toString())
        scrolledTo<View>(form, R.id.submitApplicationCta).performClick()
        confirmDialog()
        assertTrue(idleUntil({ form.isFinishing }))
        // With the switch off, ProfileId is sent as 0 instead of the profile's id.
        assertEquals(0, serverApplications().single()["ProfileId"].asInt())
    }

    /** Add a CV: the saved documents open for a result, the user picks one and attaches it. */
    private fun attachCv(form: Activity, fileName: String) {
        // The add button inside the CV's AddDocumentView starts the documents screen for a result.
        form.findViewById<AddDocumentView>(R.id.addDocumentViewCv)!!.findViewById<Button>(R.id.addDocumentButton)!!.performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        // The documents screen is built from the exact intent the form started, so it gets the
        // form's extras.
        val documents = Robolectric.buildActivity(JobsDocumentsActivity::class.java, pick.intent).setup().get()
        assertTrue(idleUntil({ fileName in visibleTexts(documents) }))
        rowWith(documents, fileName).findViewById<RadioButton>(R.id.documentRadioButton)!!.performClick()
        documents.findViewById<Button>(R.id.attachDocumentButton)!!.performClick()
        // Attaching a document finishes the documents screen.
        assertTrue(documents.isFinishing)
        // The result is handed back to the form as Android would deliver it when the screen
        // closes.
        shadowOf(form).receiveResult(pick.intent, shadowOf(documents).resultCode, shadowOf(documents).resultIntent)
        assertTrue(fileName in visibleTexts(form))
    }

    /** Member [memberId] finished the profile wizard earlier: an active jobs profile (a new one is inactive). */
    private fun activeProfile(memberId: Int) {
        // The profile is created first, because the status update needs the id that this creation
        // gives it.
        assertEquals(200, serverPost(memberId, "v1/Jobs/Profiles.json", "{}"))
        assertEquals(200, serverPost(memberId, "v1/Jobs/Profiles/${serverProfileId(memberId)}/Properties.json", """{"Status": 1}"""))
    }

    private fun buildRouter(): Activity {
        // A result request from a fragment, with the listing, "rsq-1" and 7 passed as they stand.
        val intent = intentFrom { JobApplicationRouterActivity.startForResult(it, barista, "rsq-1", 7) }
        return Robolectric.buildActivity(JobApplicationRouterActivity::class.java, intent).setup().get()
    }
}
