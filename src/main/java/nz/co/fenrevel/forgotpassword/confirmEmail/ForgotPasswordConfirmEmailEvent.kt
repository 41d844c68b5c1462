/*
 * Two events, each of which replaces one field of the confirm-email state when it is reduced.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

sealed class ForgotPasswordConfirmEmailEvent {
    data class SetSubmittedEmail(val submittedEmail: String): ForgotPasswordConfirmEmailEvent()
    data class SetIsLoggedIn(val isLoggedIn: Boolean): ForgotPasswordConfirmEmailEvent()
}
