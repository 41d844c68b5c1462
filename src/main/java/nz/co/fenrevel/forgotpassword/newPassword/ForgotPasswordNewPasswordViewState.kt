/*
 * Describes what the new-password screen renders: a loading flag and the validation errors, which
 * default to idle and empty.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError

data class ForgotPasswordNewPasswordViewState(
    val isLoading: Boolean = false,
    val validationErrors: List<ValidationError> = listOf()
)
