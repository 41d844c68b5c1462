/*
 * One long test walks through the documents screen: the list loads, an upload goes through the
 * menu, the disclaimer and the system picker, a saved CV opens through a chooser, and a chosen CV
 * is deleted. Each step is checked both on screen and in the local server's store. Shadows first
 * register a PDF MIME mapping and an activity that views PDFs, so that the view step has somewhere
 * to go.
 */
package nz.co.fenrevel.jobs.apply

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.RadioButton
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.idleUntil
import nz.co.fenrevel.jobs.signInApp
import nz.co.fenrevel.jobs.visibleTexts
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import nz.co.fenrevel.wrapper.model.Document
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
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class DocumentsTest {
    /**
     * The local backend is started once for the class and stopped after the last test.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    /**
     * Each test starts from the seeded documents of the seeded members.
     */
    @Before fun seed() = LocalBackend.api.reset()

    @Test
    fun browsesUploadsViewsAndDeletesSavedCvs() {
        signInApp("kiri@example.com", "hunter42")
        val app = RuntimeEnvironment.getApplication()
        // Storage access is granted so that upload and download run without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without this mapping the test's MimeTypeMap would know no MIME type for .pdf files.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.View")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val intent = intentFrom { JobsDocumentsActivity.start(it, Document.Type.CV) }
        val controller = Robolectric.buildActivity(JobsDocumentsActivity::class.java, intent).setup()
        val screen = controller.get()
        assertTrue(idleUntil({ "Kiri_Tane_CV.pdf" in visibleTexts(screen) }))

        // upload: the menu, the disclaimer, then the system picker hands back a file it serves
        shadowOf(screen).clickMenuItem(R.id.menu_upload)
        confirmDialog()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The upload uses the system's ACTION_GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Uri.parse("content://org.example.files/document/Barista_CV.pdf")
        // The picked URI is given content, so the screen can read and upload it.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream("Kiri Tane, barista".toByteArray()))
        // Pausing before the result and resuming after it follows a real return from the picker.
        controller.pause()
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        controller.resume()
        assertTrue(idleUntil({ "Barista_CV.pdf" in visibleTexts(screen) }))
        // The upload now sits on the server next to the two seeded documents.
        assertEquals(setOf("Kiri_Tane_CV.pdf", "Cover_letter.txt", "Barista_CV.pdf"), serverDocuments(42).keys)

        // view: the saved CV comes down and opens through the app's file provider
        rowWith(screen, "Kiri_Tane_CV.pdf").findViewById<Button>(R.id.viewDocumentButton)!!.performClick()
        var chooser: Intent? = null
        // Started activities are taken off one by one until a chooser appears; any others are
        // passed over.
        assertTrue(idleUntil({ chooser = shadowOf(screen).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER }))
        // The chooser wraps the real view intent, and its data is the URI of the file to open.
        val shown = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        // The file is served through the app's own file provider.
        assertEquals("nz.co.fenrevel.jobs.jobs.document.fileprovider", shown.authority)
        // The text read back is the seeded CV held on the server, so the file was downloaded
        // before being opened.
        assertEquals("Kiri Tane. Barista and front of house, four years. Wellington.",
            app.contentResolver.openInputStream(shown)!!.reader().readText())

        // delete: choose the new CV, the menu, confirm
        rowWith(screen, "Barista_CV.pdf").findViewById<RadioButton>(R.id.documentRadioButton)!!.performClick()
        shadowOf(screen).clickMenuItem(R.id.menu_delete)
        // Confirming the delete dialog removes only the selected CV.
        confirmDialog()
        assertTrue(idleUntil({ "Barista_CV.pdf" !in visibleTexts(screen) }))
        // After the delete, only the two seeded documents are left on the server.
        assertEquals(setOf("Kiri_Tane_CV.pdf", "Cover_letter.txt"), serverDocuments(42).keys)
    }
}
