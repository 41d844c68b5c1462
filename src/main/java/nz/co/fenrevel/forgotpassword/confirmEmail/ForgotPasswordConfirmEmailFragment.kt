/*
 * Shows the confirm-email step of a password reset: a subtitle and an optional log-in button, both
 * drawn from the view state of ForgotPasswordConfirmEmailViewModel. The fragment is injected from
 * the hosting ForgotPasswordActivity's component in onAttach and builds its view model in
 * onCreate. It then hands the view to setupView with OnViewCreatedAction, and state changes arrive
 * in onViewStateChanged. The suggested email and the logged-in flag reach the view model only on a
 * first creation. The scaffold state is written out in onSaveInstanceState.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.ForgotPasswordCoordinator
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView

/**
 * Second step of a password reset: tells the member to follow the link sent to their email, and
 * offers to go back to log in.
 */
class ForgotPasswordConfirmEmailFragment : Fragment(),
    ScaffoldView<ForgotPasswordConfirmEmailState, ForgotPasswordConfirmEmailEvent, ForgotPasswordConfirmEmailViewState,
        ForgotPasswordConfirmEmailViewEvent, ForgotPasswordConfirmEmailViewModel> {

    /**
     * Set by the component's inject call in onAttach. It must be in place before onCreate builds
     * the view model, or reading the lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var viewModel: ForgotPasswordConfirmEmailViewModel

    var coordinator: ForgotPasswordCoordinator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        // A safe cast: a host that does not implement ForgotPasswordCoordinator leaves this null
        // instead of throwing.
        coordinator = context as? ForgotPasswordCoordinator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ForgotPasswordConfirmEmailViewModel::class.java)
        // Given once only, because the view model from ViewModelProvider outlives configuration
        // changes. Giving the values again on recreation would push the first values over whatever
        // the view model holds by then.
        if (savedInstanceState == null) {
            viewModel.provideSuggestedEmail(email)
            viewModel.provideIsLoggedIn(isLoggedIn)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_forgot_password_confirm_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(this, savedInstanceState, OnViewCreatedAction(this, view))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scaffold writes its state into outState. The bundle comes back as savedInstanceState
        // in onCreate and onViewCreated.
        saveState(this, outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDetach() {
        // Drops the host reference so the detached fragment holds nothing of the activity.
        coordinator = null
        super.onDetach()
    }

    override fun onViewStateChanged(oldViewState: ForgotPasswordConfirmEmailViewState?, newViewState: ForgotPasswordConfirmEmailViewState) {
        // A state that arrives while there is no view is skipped.
        val view = view ?: return
        view.findViewById<TextView>(R.id.subtitleTextView).text = newViewState.subtitleText(resources)
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        view.findViewById<Button>(R.id.logInButton).visibility =
            if (newViewState.showLoginButton) View.VISIBLE else View.GONE
    }

    /**
     * This screen reacts to no view events.
     */
    override fun onViewEvent(viewEvent: ForgotPasswordConfirmEmailViewEvent) = Unit
}
