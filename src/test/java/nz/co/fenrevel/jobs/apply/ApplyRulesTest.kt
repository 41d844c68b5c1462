/*
 * Two pure checks call DocumentsPresenter's static helpers and a Date extension directly. Two
 * screen tests sign in, build each screen from the intent its caller would start, drive its views,
 * and then read the local server's store to prove that nothing was sent. Before each test the
 * server store is reset and the session cookie cleared, so each test reaches the server with only
 * its own sign-in.
 */
package nz.co.fenrevel.jobs.apply

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.document.DocumentsPresenter
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.util.getDurationDays
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.model.Document
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.ByteArrayInputStream
import java.util.Calendar

/** The rules applying and uploading rest on: required fields, file types and sizes; and the days counted from a date ("Applied 3 days ago"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class ApplyRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Resetting the store brings back the seeded members and documents, and clearing the cookie
     * means signInApp must sign in rather than reuse an earlier test's session.
     */
    @Before fun seed() {
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null
    }

    @Test
    fun onlyTheSupportedTypesUpToFiveMegabytesAreUploaded() {
        // The upper-case "DOCX" passes, so the extension check does not depend on case.
        assertTrue(listOf("pdf", "DOCX", "rtf", "txt", "odt", "doc").all { DocumentsPresenter.isSupportedDocument(it) })
        assertFalse(listOf("exe", "jpg", "").any { DocumentsPresenter.isSupportedDocument(it) })
        assertTrue(DocumentsPresenter.isDocumentWithinSizeLimits(1))
        // The accepted size range runs from 1 byte up to 5 × 1024 × 1024 = 5,242,880 bytes
        // inclusive; one byte more fails, and so does a zero-byte file.
        assertTrue(DocumentsPresenter.isDocumentWithinSizeLimits(5L * 1024 * 1024))
        assertFalse(DocumentsPresenter.isDocumentWithinSizeLimits(5L * 1024 * 1024 + 1))
        assertFalse(DocumentsPresenter.isDocumentWithinSizeLimits(0))
    }

    @Test
    fun daysFromADateCountTheYearsCrossedEitherWay() {
        // Moving by DAY_OF_YEAR with add rolls over into other years, so ±400 days always crosses
        // at least one year end.
        fun daysFromNow(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
        // A date in the future counts as negative days and a date in the past as positive.
        assertEquals(-400, daysFromNow(400).getDurationDays())
        assertEquals(400, daysFromNow(-400).getDurationDays())
    }

    @Test
    fun aPickedFileOfAnotherTypeIsRefusedBeforeUpload() {
        signInApp("kiri@example.com", "hunter42")
        val app = RuntimeEnvironment.getApplication()
        // Granting storage access up front lets the upload flow run without stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = intentFrom { JobsDocumentsActivity.start(it, Document.Type.OTHER) }
        val controller = Robolectric.buildActivity(JobsDocumentsActivity::class.java, intent).setup()
        val screen = controller.get()
        // The seeded member has no document of type OTHER, so the empty-list title shows once
        // loading has finished.
        assertTrue(idleUntil({ app.getString(R.string.document_manager_document_zero_state_title) in visibleTexts(screen) }))
        screen.findViewById<Button>(R.id.primaryActionButton)!!.performClick()
        confirmDialog()
        // The file picker that the screen started for a result after the dialog was confirmed.
        val pick = shadowOf(screen).nextStartedActivityForResult
        val picked = Uri.parse("content://org.example.files/document/setup.exe")
        // The picked URI is given readable content, so the refusal that follows comes from the
        // file's .exe type.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(77, 90)))
        // Pausing before the result and resuming after it follows the lifecycle of a real return
        // from another activity.
        controller.pause()
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        controller.resume()
        assertTrue(idleUntil({ app.getString(R.string.document_manager_unsupported_document_message) == latestDialogMessage() }))
        // Only the two seeded documents remain on the server, so the refused file was never
        // uploaded.
        assertEquals(setOf("Kiri_Tane_CV.pdf", "Cover_letter.txt"), serverDocuments(42).keys)
    }

    @Test
    fun theFormNeedsBothNamesAndAValidEmail() {
        signInApp("kiri@example.com", "hunter42")
        val app = RuntimeEnvironment.getApplication()
        // This opens the single-step form directly, without going through the router.
        val intent = intentFrom { JobApplicationActivity.startForResult(it, barista, null, 7) }
        val form = Robolectric.buildActivity(JobApplicationActivity::class.java, intent).setup().get()
        // A first name made only of spaces must count as missing.
        form.findViewById<EditText>(R.id.firstNameEditText)!!.setText("  ")
        // The email has no domain after the @, so it is invalid.
        form.findViewById<EditText>(R.id.emailEditText)!!.setText("kiri@")
        form.findViewById<Button>(R.id.submitButton)!!.performClick()
        idleUntil(millis = 500)
        assertEquals(app.getString(R.string.error_required_first_name), form.findViewById<TextView>(R.id.firstNameErrorTextView)!!.text.toString())
        assertEquals(app.getString(R.string.error_invalid_data_email), form.findViewById<TextView>(R.id.emailErrorTextView)!!.text.toString())
        // Only the fields that fail show an error, so the untouched last-name error view stays
        // hidden.
        assertFalse(form.findViewById<TextView>(R.id.lastNameErrorTextView)!!.isShown)
        // Validation stopped the submission before any request reached the server.
        assertTrue(serverApplications().isEmpty())
    }
}
