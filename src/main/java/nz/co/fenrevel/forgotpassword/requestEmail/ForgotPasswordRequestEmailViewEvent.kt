/*
 * The one-off events the request-email screen reacts to: show an alert, or finish with the
 * submitted email.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import nz.co.fenrevel.common.alertables.Alertable

sealed class ForgotPasswordRequestEmailViewEvent {
    data class ShowError(val error: Alertable) : ForgotPasswordRequestEmailViewEvent()
    data class FinishScreen(val email: String) : ForgotPasswordRequestEmailViewEvent()
}
