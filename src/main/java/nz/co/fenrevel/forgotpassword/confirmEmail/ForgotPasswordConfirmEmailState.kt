/*
 * Holds the submitted email and logged-in flag as a parcelable state. Its reduce returns a copy
 * that changes only the field the event names.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class ForgotPasswordConfirmEmailState(
    val submittedEmail: String = "",
    val isLoggedIn: Boolean = false
) : ParcelableState<ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailState> {
    /**
     * Example: SetIsLoggedIn(true) on the default state gives submittedEmail "" and isLoggedIn
     * true. No else branch is needed because the event class is sealed.
     */
    override fun reduce(event: ForgotPasswordConfirmEmailEvent): ForgotPasswordConfirmEmailState =
        when(event) {
            is ForgotPasswordConfirmEmailEvent.SetSubmittedEmail -> copy(submittedEmail = event.submittedEmail)
            is ForgotPasswordConfirmEmailEvent.SetIsLoggedIn -> copy(isLoggedIn = event.isLoggedIn)
        }
}
