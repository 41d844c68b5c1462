/*
 * Runs the forgot-password repository over the wrapper against LocalBackend, which is started
 * before and stopped after each test. The test requests a reset email, reads the token the server
 * issued through LocalBackend.api, and shows that a wrong token is refused while the issued one
 * changes the password. It then checks that the new password signs in, the old one no longer does,
 * and the token has been used up.
 */
package nz.co.fenrevel.forgotpassword

import android.app.Application
import nz.co.fenrevel.wrapper.BrowserWebView
import nz.co.fenrevel.wrapper.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forgot-password calls through the wrapper against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BrowserWebView::class])
class ForgotPasswordAPIRepositoryTest {
    @Before fun start() = LocalBackend.start()
    @After fun stop() = LocalBackend.stop()

    @Test
    fun theEmailedTokenSetsANewPasswordThatSignsIn() {
        val repository = ForgotPasswordAPIRepository(LocalBackend.wrapper())
        val api = LocalBackend.api

        // The request uses a capitalised address, and the token is then found under the lower-case
        // one.
        val sent = LocalBackend.await { repository.requestPasswordResetEmail("Kiri@example.com").blockingGet() }
        assertTrue(sent.isSuccessful && sent.body()!!.isSuccess)
        val token = api.passwordResetToken("kiri@example.com")!!

        // A token the server never issued does not change the password.
        assertFalse(LocalBackend.await { repository.updatePassword("kiri@example.com", "wrong", "kowhai2024").blockingGet() }.isSuccessful)
        val changed = LocalBackend.await { repository.updatePassword("kiri@example.com", token, "kowhai2024").blockingGet() }
        assertTrue(changed.isSuccessful && changed.body()!!.isSuccess)

        // Sign-in with the new password now returns a member result instead of null.
        assertEquals(42, api.authenticate("kiri@example.com", "kowhai2024"))
        assertNull(api.authenticate("kiri@example.com", "hunter42"))
        // Once used, the token is gone.
        assertNull(api.passwordResetToken("kiri@example.com"))
    }
}
