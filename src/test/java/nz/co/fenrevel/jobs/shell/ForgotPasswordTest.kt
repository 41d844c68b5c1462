/*
 * Walks the whole password reset. The user opens sign-in from the drawer header on the main
 * screen, follows "Forgot your password?" and asks for instructions by email. Then the reset link,
 * built with the token the backend issued, is shown to resolve to ForgotPasswordActivity, and a
 * new password is set there. The backend's authenticate then checks that the new password is in
 * effect. Each screen is built from the intent that the one before it recorded.
 */
package nz.co.fenrevel.jobs.shell

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.jobs.LocalApp
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.auth.LoginActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgot password from the sign-in page, then the reset link from the email. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalApp::class, shadows = [BrowserWebView::class])
class ForgotPasswordTest {
    companion object {
        @JvmStatic @BeforeClass fun startServers() = LocalBackend.start()
        @JvmStatic @AfterClass fun stopServers() = LocalBackend.stop()
    }

    @Test
    fun requestAResetThenSetANewPasswordFromTheLink() {
        // The backend is reset and the cookie cleared, so the app starts signed out and the header
        // click opens LoginActivity.
        LocalBackend.api.reset()
        LocalBackend.sessionCookie = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.profile_header_layout)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // peekNextStartedActivity leaves the intent in place, so the nextStartedActivity below
        // still gets it.
        assertTrue(browseSignIn(link = "Forgot your password?") { shadowOf(login).peekNextStartedActivity() != null })

        val request = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        request.findViewById<EditText>(R.id.emailField)!!.setText("kiri@example.com")
        request.findViewById<View>(R.id.sendInstructionsButton)!!.performClick()
        assertTrue(idleUntil({ "Check your email" in visibleTexts(request) }))

        // "%40" is the URL-encoded "@" of the email, and the token is the one the backend issued
        // for that address.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/MyFenrevel/ResetPassword.aspx" +
            "?email=kiri%40example.com&token=" + LocalBackend.api.passwordResetToken("kiri@example.com")))
        // Shows the app's manifest routes this link to the reset screen, as it would from an
        // email.
        assertEquals(ForgotPasswordActivity::class.java.name, main.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val reset = Robolectric.buildActivity(ForgotPasswordActivity::class.java, link).setup().get()
        reset.findViewById<EditText>(R.id.passwordField)!!.setText("kowhai2024")
        reset.findViewById<EditText>(R.id.passwordConfirmField)!!.setText("kowhai2024")
        reset.findViewById<View>(R.id.updatePasswordButton)!!.performClick()
        // The screen finishing is taken as the sign that the update went through.
        assertTrue(idleUntil({ reset.isFinishing }))
        // authenticate returns the member id, and 42 is Kiri, so the new password now signs her
        // in.
        assertEquals(42, LocalBackend.api.authenticate("kiri@example.com", "kowhai2024"))
    }
}
