/*
 * Runs the first step of a password reset. The user enters an email, and submit passes it to
 * ForgotPasswordRequestEmailViewModel.confirm. The view state drives a prefilled email, a
 * missing-email error and a loading state. The recommended email goes to the view model once, on a
 * first creation, and the view state's suggestedEmail fills the field only while the field is
 * empty. Injection from the hosting ForgotPasswordActivity happens in onAttach and the view model
 * is built in onCreate. A FinishScreen event sends the email on to the coordinator.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

/**
 * First step of a password reset: the member enters their email address and is sent instructions.
 */
class ForgotPasswordRequestEmailFragment : Fragment(),
    ScaffoldView<ForgotPasswordRequestEmailState, ForgotPasswordRequestEmailEvent, ForgotPasswordRequestEmailViewState,
        ForgotPasswordRequestEmailViewEvent, ForgotPasswordRequestEmailViewModel> {

    /**
     * Set in onAttach by the activity component; onCreate needs it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var viewModel: ForgotPasswordRequestEmailViewModel

    var coordinator: ForgotPasswordCoordinator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        // Null for a host that is not a coordinator; FinishScreen then goes nowhere.
        coordinator = context as? ForgotPasswordCoordinator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordRequestEmailViewModel::class.java)
        // Given once, since the view model kept by ViewModelProvider already has it after
        // recreation.
        if (savedInstanceState == null) {
            viewModel.provideSuggestedEmail(recommendedEmail)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password_request_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(this, savedInstanceState, ForgotPasswordRequestEmailViewSetup(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        // Cleared so the fragment holds no reference to a detached host.
        coordinator = null
        super.onDetach()
    }

    fun submit() {
        // hideKeyboard receives the nullable view here. requireView on the next line throws
        // IllegalStateException when the fragment has no view.
        KeyboardUtil.hideKeyboard(requireActivity(), view)
        // The raw text is sent, or null when the field has no Editable.
        viewModel.confirm(requireView().findViewById<TextInputEditText>(R.id.emailField).text?.toString())
    }

    override fun onViewStateChanged(oldViewState: ForgotPasswordRequestEmailViewState?, newViewState: ForgotPasswordRequestEmailViewState) {
        val view = view ?: return
        val emailField = view.findViewById<TextInputEditText>(R.id.emailField)
        // Prefills only when suggestedEmail changed since the last state and the field is empty,
        // so typed input is never overwritten. On the first render oldViewState is null, so any
        // non-null suggestion counts as a change. A suggestion that arrives after the user typed
        // is ignored.
        if (oldViewState?.suggestedEmail != newViewState.suggestedEmail && emailField.text.isNullOrEmpty()) {
            emailField.setText(newViewState.suggestedEmail)
        }
        // Set or cleared on each render, so the message disappears once showMissingEmailError
        // turns false.
        view.findViewById<TextInputLayout>(R.id.emailLayout).error =
            if (newViewState.showMissingEmailError) getString(R.string.forgot_password_email_missing) else null
        // Disabled while loading, which blocks a second send.
        view.findViewById<MaterialButton>(R.id.sendInstructionsButton).isEnabled = !newViewState.isLoading
        view.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (newViewState.isLoading) View.VISIBLE else View.GONE
    }

    override fun onViewEvent(viewEvent: ForgotPasswordRequestEmailViewEvent) {
        // Errors show as a long snackbar. FinishScreen passes the email to the coordinator, if one
        // is attached.
        when (viewEvent) {
            is ForgotPasswordRequestEmailViewEvent.ShowError ->
                Snackbar.make(requireView(), viewEvent.error.message(resources), Snackbar.LENGTH_LONG).show()
            is ForgotPasswordRequestEmailViewEvent.FinishScreen ->
                coordinator?.progressFromEmailRequestScreen(viewEvent.email)
        }
    }
}
