/*
 * Packs the email and reset token into a Bundle under the keys the fragment's argument helpers
 * read back, then attaches that Bundle to a new fragment.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.os.Bundle

class ForgotPasswordNewPasswordFragmentArgumentsBuilder(
    email: String,
    token: String
) {

    private val arguments = Bundle()

    init {
        setEmail(email)
        setToken(token)
    }

    private fun setEmail(value: String) = apply { arguments.putString("email", value) }

    private fun setToken(value: String) = apply { arguments.putString("token", value) }

    fun buildArguments(): Bundle = arguments

    /**
     * Each call makes a new fragment, but every one gets the same Bundle instance.
     */
    fun buildFragment(): ForgotPasswordNewPasswordFragment {
        val fragment = ForgotPasswordNewPasswordFragment()
        fragment.arguments = buildArguments()

        return fragment
    }
}
