/*
 * One-off outcomes for the view: show an error, or finish the screen with the email and the new
 * password.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import nz.co.fenrevel.common.alertables.Alertable

sealed class ForgotPasswordNewPasswordViewEvent {
    data class ShowError(val error: Alertable) : ForgotPasswordNewPasswordViewEvent()

    data class FinishScreen(val email: String, val password: String) : ForgotPasswordNewPasswordViewEvent()
}
