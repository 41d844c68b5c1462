/*
 * Runs the forgot-password email request: the screen calls provideSuggestedEmail and confirm, and
 * these send events to a Store that starts from a default ForgotPasswordRequestEmailState. The
 * delegate supplies store and sendViewEvent, and stateMapper is handed to it to derive the view
 * state. confirm checks the email, marks loading and calls the repository off the main thread. It
 * then stops loading and emits either FinishScreen or ShowError. Pending requests are held in
 * compositeDisposable until onCleared.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class ForgotPasswordRequestEmailViewModel(
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val alertables: Alertables
) : ViewModel(),
    ScaffoldStoreViewModel<
        ForgotPasswordRequestEmailState,
        ForgotPasswordRequestEmailEvent,
        ForgotPasswordRequestEmailViewState,
        ForgotPasswordRequestEmailViewEvent
    > by ScaffoldStoreViewModelDelegate(
        Store(ForgotPasswordRequestEmailState()),
        Companion::stateMapper
    ) {

    private var compositeDisposable = CompositeDisposable()

    fun provideSuggestedEmail(email: String?) {
        store.send(ForgotPasswordRequestEmailEvent.ProvideSuggestedEmail(email))
    }

    fun confirm(email: String?) {
        // Ignores confirm while the store reports loading, so repeated taps don't start a second
        // request.
        if (store.state.isLoading) return

        // A null or "" email only sends SetEmailMissing, with no request; " " is not empty, so it
        // is submitted.
        if (email.isNullOrEmpty()) {
            store.send(ForgotPasswordRequestEmailEvent.SetEmailMissing)
        } else {
            store.send(ForgotPasswordRequestEmailEvent.StartLoading)
            compositeDisposable += forgotPasswordRepository
                .requestPasswordResetEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    store.send(ForgotPasswordRequestEmailEvent.StopLoading)

                    // Success needs both an HTTP 2xx response and the body's isSuccess flag;
                    // otherwise the alert is built from the response.
                    if (response.isSuccessful && response.body()!!.isSuccess) {
                        sendViewEvent(ForgotPasswordRequestEmailViewEvent.FinishScreen(email))
                    } else {
                        sendViewEvent(
                            ForgotPasswordRequestEmailViewEvent.ShowError(
                                alertables.fromResponse(response)
                            )
                        )
                    }
                }, { error ->
                    store.send(ForgotPasswordRequestEmailEvent.StopLoading)
                    // A failure also stops loading first, so both outcomes clear the loading flag
                    // before the view event is sent.
                    sendViewEvent(
                        ForgotPasswordRequestEmailViewEvent.ShowError(alertables.fromThrowable(error))
                    )
                })
        }
    }

    // Clearing disposes any pending request, so its callbacks don't reach the store after the
    // ViewModel is gone.
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Copies suggestedEmail and isLoading unchanged and exposes isMissingEmail as
         * showMissingEmailError.
         */
        fun stateMapper(modelState: ForgotPasswordRequestEmailState) = ForgotPasswordRequestEmailViewState(
            suggestedEmail = modelState.suggestedEmail,
            isLoading = modelState.isLoading,
            showMissingEmailError = modelState.isMissingEmail
        )
    }
}
