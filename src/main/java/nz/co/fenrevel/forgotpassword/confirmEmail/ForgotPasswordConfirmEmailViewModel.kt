/*
 * Keeps the confirm-email state in a Store and has the delegate map it to view state through the
 * companion's stateMapper. The two provide methods send events to the store, and the state's
 * reduce applies them.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import androidx.lifecycle.ViewModel

import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class ForgotPasswordConfirmEmailViewModel :
    ViewModel(),
    ScaffoldStoreViewModel<ForgotPasswordConfirmEmailState, ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailViewState, ForgotPasswordConfirmEmailViewEvent> by ScaffoldStoreViewModelDelegate(
        store = Store(initialState = ForgotPasswordConfirmEmailState()),
        stateMapper = Companion::stateMapper
    ) {

    companion object {
        /**
         * The subtitle is a function of Resources, so the formatted string is built only when the
         * view supplies them. showLoginButton is true exactly when isLoggedIn is false.
         */
        fun stateMapper(modelState: ForgotPasswordConfirmEmailState) = ForgotPasswordConfirmEmailViewState(
            subtitleText = { resources ->
                resources.getString(
                    R.string.forgot_password_confirm_email_subtitle_format_string,
                    modelState.submittedEmail
                )
            },
            showLoginButton = !modelState.isLoggedIn
        )
    }

    fun provideSuggestedEmail(email: String) {
        store.send(ForgotPasswordConfirmEmailEvent.SetSubmittedEmail(email))
    }

    fun provideIsLoggedIn(isLoggedIn: Boolean) {
        store.send(ForgotPasswordConfirmEmailEvent.SetIsLoggedIn(isLoggedIn))
    }
}
