/*
 * Drives the new-password step of a password reset. provideEmail stores the email and token in the
 * Store. confirm validates the two password fields, records the errors in the Store and, only when
 * there are none, calls the repository on the io scheduler. The result comes back on the main
 * thread, where the ViewModel stops loading and emits either FinishScreen or ShowError as a
 * one-off view event. stateMapper exposes only the loading flag and the errors to the view, so the
 * email and token never reach it.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.ProvideEmailAndToken
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.SetValidationErrors
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.StartLoading
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordEvent.StopLoading
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MismatchPasswordAndConfirmation
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MissingPassword
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError.MissingPasswordConfirmation
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent.FinishScreen
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewEvent.ShowError
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class ForgotPasswordNewPasswordViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<ForgotPasswordNewPasswordState, ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordViewState, ForgotPasswordNewPasswordViewEvent> by ScaffoldStoreViewModelDelegate(
        Store(ForgotPasswordNewPasswordState("", "", false)),
        Companion::stateMapper
    ) {
    /**
     * Holds every password-update subscription so that onCleared can cancel whichever request is
     * still running.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing here stops the success and error callbacks from sending to the store or
        // emitting view events after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Must run before confirm, because confirm reads the email and token from the store state when
     * it is called.
     */
    fun provideEmail(email: String, token: String) {
        store.send(ProvideEmailAndToken(email, token))
    }

    /**
     * Several errors can be reported together. For example, "abc" with null gives
     * MissingPasswordConfirmation plus MismatchPasswordAndConfirmation, while "abc" with "abd"
     * gives only the mismatch.
     */
    fun confirm(newPassword: String?, confirmPassword: String?) {
        val email = store.state.email
        val token = store.state.token
        val mistakes = mutableListOf<ValidationError>()
        if (newPassword.isNullOrEmpty()) {
            mistakes.add(MissingPassword)
        }
        if (confirmPassword.isNullOrEmpty()) {
            mistakes.add(MissingPasswordConfirmation)
        }
        // Two nulls compare equal, so empty input reports only the missing-field errors and never
        // a mismatch.
        if (confirmPassword != newPassword) {
            mistakes.add(MismatchPasswordAndConfirmation)
        }
        // This is sent even when the list is empty, so a valid attempt still reports an empty
        // error list to the state.
        store.send(SetValidationErrors(mistakes))
        if (mistakes.isNotEmpty()) {
            return
        }
        store.send(StartLoading)
        // The earlier checks reject a null or empty password before this point, so the non-null
        // assertion on newPassword holds.
        compositeDisposable.add(
            forgotPasswordRepository.updatePassword(email, token, newPassword!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both the success and failure paths stop loading before they emit a view
                    // event.
                    store.send(StopLoading)
                    // A successful HTTP response is not enough on its own: the body's isSuccess
                    // flag must also be true before the screen finishes.
                    if (it.isSuccessful && it.body()!!.isSuccess) {
                        sendViewEvent(FinishScreen(email, newPassword))
                    } else {
                        sendViewEvent(ShowError(alertables.fromResponse(it)))
                    }
                }, {
                    store.send(StopLoading)
                    sendViewEvent(ShowError(alertables.fromThrowable(it)))
                })
        )
    }

    companion object {
        /**
         * Copies only isLoading and validationErrors into the view state.
         */
        fun stateMapper(modelState: ForgotPasswordNewPasswordState): ForgotPasswordNewPasswordViewState =
            ForgotPasswordNewPasswordViewState(modelState.isLoading, modelState.validationErrors)
    }
}
