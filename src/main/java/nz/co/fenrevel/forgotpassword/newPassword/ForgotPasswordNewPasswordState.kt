/*
 * Holds the new-password screen's state as an immutable, parcelable value that changes only by
 * reducing events into copies. reduce handles each ForgotPasswordNewPasswordEvent subtype with a
 * single copy, so each event changes only its own fields and leaves the rest as they were.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.ProvideEmailAndToken
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.SetValidationErrors
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.StartLoading
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.StopLoading
import nz.co.fenrevel.scaffoldx.architecture.ParcelableState

@Parcelize
data class ForgotPasswordNewPasswordState(
    val email: String = "",
    val token: String = "",
    val isLoading: Boolean = false,
    val validationErrors: List<ValidationError> = emptyList()
) : ParcelableState<ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordState> {
    /**
     * The errors are parcelable objects so that a list of them can be carried inside the parcelled
     * state.
     */
    sealed class ValidationError : Parcelable {
        @Parcelize
        object MissingPassword : ValidationError()

        @Parcelize
        object MissingPasswordConfirmation : ValidationError()

        @Parcelize
        object MismatchPasswordAndConfirmation : ValidationError()
    }

    override fun reduce(event: ForgotPasswordNewPasswordEvent): ForgotPasswordNewPasswordState = when (event) {
        is ProvideEmailAndToken -> copy(email = event.email, token = event.token)
        is StartLoading -> copy(isLoading = true)
        is StopLoading -> copy(isLoading = false)
        is SetValidationErrors -> copy(validationErrors = event.validationErrors)
    }
}
