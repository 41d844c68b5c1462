/*
 * Runs the new-password step of a password reset. submit reads the two password fields and hands
 * them to ForgotPasswordNewPasswordViewModel.confirm. The screen then draws field errors, a
 * loading state and snackbar errors from what the view model sends back. The email and token go to
 * the view model once, on a first creation. Injection from the hosting ForgotPasswordActivity
 * happens in onAttach, the view model is built in onCreate, and ForgotPasswordNewPasswordViewSetup
 * wires the view through setupView. A FinishScreen event passes the email and new password to the
 * coordinator.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

/**
 * Last step of a password reset: the member chooses a new password (entered twice), which is sent
 * with the token from the email link.
 */
class ForgotPasswordNewPasswordFragment : Fragment(),
    ScaffoldView<ForgotPasswordNewPasswordState, ForgotPasswordNewPasswordEvent, ForgotPasswordNewPasswordViewState,
        ForgotPasswordNewPasswordViewEvent, ForgotPasswordNewPasswordViewModel> {

    /**
     * Filled by inject in onAttach, which runs before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var viewModel: ForgotPasswordNewPasswordViewModel

    var coordinator: ForgotPasswordCoordinator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        // Null when the host is not a ForgotPasswordCoordinator; a FinishScreen event is then
        // dropped in onViewEvent.
        coordinator = context as? ForgotPasswordCoordinator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordNewPasswordViewModel::class.java)
        // Skipped on recreation, because the view model kept by ViewModelProvider already received
        // the email and token.
        if (savedInstanceState == null) {
            viewModel.provideEmail(email, token)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password_new_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(this, savedInstanceState, ForgotPasswordNewPasswordViewSetup(this, view))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        coordinator = null
        super.onDetach()
    }

    /**
     * Does nothing when the fragment has no view.
     */
    fun submit() {
        val view = view ?: return
        // The keyboard is closed before the form is passed on.
        KeyboardUtil.hideKeyboard(requireActivity(), view)
        // Both texts go over as typed, untrimmed. A field with no Editable gives null.
        viewModel.confirm(
            view.findViewById<TextInputEditText>(R.id.passwordField).text?.toString(),
            view.findViewById<TextInputEditText>(R.id.passwordConfirmField).text?.toString()
        )
    }

    override fun onViewStateChanged(oldViewState: ForgotPasswordNewPasswordViewState?, newViewState: ForgotPasswordNewPasswordViewState) {
        val view = view ?: return
        // Each render sets or clears every error, so an error that leaves the set also leaves the
        // screen.
        val errors = newViewState.validationErrors
        view.findViewById<TextInputLayout>(R.id.passwordLayout).error =
            if (ValidationError.MissingPassword in errors) getString(R.string.forgot_password_password_missing) else null
        // The confirmation field shows one message, and "missing" outranks "mismatch". Example:
        // errors {MissingPassword, MismatchPasswordAndConfirmation} show the missing-password text
        // under the first field and the do-not-match text under the confirmation.
        view.findViewById<TextInputLayout>(R.id.passwordConfirmLayout).error = when {
            ValidationError.MissingPasswordConfirmation in errors -> getString(R.string.forgot_password_password_confirmation_missing)
            ValidationError.MismatchPasswordAndConfirmation in errors -> getString(R.string.forgot_password_passwords_do_not_match)
            else -> null
        }
        // Disabled while isLoading is true, so a second tap cannot send another request until
        // loading ends.
        view.findViewById<Button>(R.id.updatePasswordButton).isEnabled = !newViewState.isLoading
        view.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (newViewState.isLoading) View.VISIBLE else View.GONE
    }

    override fun onViewEvent(viewEvent: ForgotPasswordNewPasswordViewEvent) {
        // ShowError resolves its message from resources into a long snackbar. FinishScreen hands
        // the email and password to the coordinator, or is dropped if none is attached.
        when (viewEvent) {
            is ForgotPasswordNewPasswordViewEvent.ShowError ->
                Snackbar.make(requireView(), viewEvent.error.message(resources), Snackbar.LENGTH_LONG).show()
            is ForgotPasswordNewPasswordViewEvent.FinishScreen ->
                coordinator?.progressFromNewPasswordScreen(viewEvent.email, viewEvent.password)
        }
    }
}
