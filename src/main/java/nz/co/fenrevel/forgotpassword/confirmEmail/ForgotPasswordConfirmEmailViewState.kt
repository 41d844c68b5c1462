/*
 * Screen values: a subtitle built from Resources on demand, and whether the login button shows.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.res.Resources

data class ForgotPasswordConfirmEmailViewState(
    val subtitleText: (Resources) -> String,
    val showLoginButton: Boolean
)
