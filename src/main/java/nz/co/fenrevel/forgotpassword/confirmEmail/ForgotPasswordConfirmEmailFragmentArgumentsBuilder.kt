/*
 * Puts the email and logged-in flag into a Bundle under the keys the argument helper reads. It
 * then returns either that Bundle or a new fragment that holds it.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.os.Bundle

/**
 * Both values are written in init, so the Bundle is complete as soon as the builder exists.
 */
class ForgotPasswordConfirmEmailFragmentArgumentsBuilder(email: String, isLoggedIn: Boolean) {
    private val arguments = Bundle()
    init {
        setEmail(email)
        setIsLoggedIn(isLoggedIn)
    }

    private fun setEmail(email: String): ForgotPasswordConfirmEmailFragmentArgumentsBuilder = apply { arguments.putString("email", email) }
    private fun setIsLoggedIn(isLoggedIn: Boolean): ForgotPasswordConfirmEmailFragmentArgumentsBuilder = apply { arguments.putBoolean("isLoggedIn", isLoggedIn) }
    fun buildArguments() = arguments
    fun buildFragment(): ForgotPasswordConfirmEmailFragment =
            ForgotPasswordConfirmEmailFragment().apply { arguments = buildArguments() }
}
