package nz.co.fenrevel.jobs.apply

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class ApplyTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Before fun seed() = LocalBackend.api.reset()

    @Test
    fun appliesInOneStepFromTheRouter() {
        signInApp("kiri@example.com", "hunter42")
        val router = buildRouter()
        val form = next(router, JobApplicationActivity::class.java)
        println(visibleTexts(form))
        assertEquals("Kiri", form.findViewById<EditText>(R.id.firstNameEditText)!!.text.toString())
        form.findViewById<EditText>(R.id.messageEditText)!!.setText("I can start Monday.")
        form.findViewById<Button>(R.id.submitButton)!!.performClick()
        assertTrue(idleUntil({ form.isFinishing }))
        assertEquals(true, shadowOf(form).resultIntent.getBooleanExtra("job_applied", false))
        val sent = serverApplications().single()
        assertEquals("1001", sent["ListingId"].asText())
        assertEquals("I can start Monday.", sent["Message"].asText())
    }

    private fun buildRouter(): Activity {
        val intent = intentFrom { JobApplicationRouterActivity.startForResult(it, barista, "rsq-1", 7) }
        return org.robolectric.Robolectric.buildActivity(JobApplicationRouterActivity::class.java, intent).setup().get()
    }
}
