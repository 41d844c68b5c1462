/*
 * Values the screen renders; the defaults give an idle screen with no missing-email error.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

data class ForgotPasswordRequestEmailViewState(
    val suggestedEmail: String? = null,
    val isLoading: Boolean = false,
    val showMissingEmailError: Boolean = false
)
