/*
 * Describes the changes the new-password screen's state accepts, and
 * ForgotPasswordNewPasswordState.reduce turns each one into an updated copy.
 */
package nz.co.fenrevel.forgotpassword.newPassword

sealed class ForgotPasswordNewPasswordEvent {
    data class ProvideEmailAndToken(val email: String, val token: String) : ForgotPasswordNewPasswordEvent()
    object StartLoading : ForgotPasswordNewPasswordEvent()
    object StopLoading : ForgotPasswordNewPasswordEvent()
    class SetValidationErrors(val validationErrors: List<ForgotPasswordNewPasswordState.ValidationError>) : ForgotPasswordNewPasswordEvent()
}
