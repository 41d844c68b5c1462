/*
 * Raises the view's elevation and wires the dismiss, login and skip buttons to the fragment's
 * coordinator. The submitted email is read from the view model's store when a button is clicked.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.view.ViewCompat

import nz.co.fenrevel.forgotpassword.R

internal class OnViewCreatedAction(
    val fragment: ForgotPasswordConfirmEmailFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        ViewCompat.setTranslationZ(view, 100f)
        // The coordinator is nullable, so clicks do nothing while it is absent.
        fragment.view!!.findViewById<ImageView>(R.id.dismissButton)
            .setOnClickListener { fragment.coordinator?.dismiss() }

        fragment.view!!.findViewById<Button>(R.id.logInButton).setOnClickListener {
            fragment.coordinator?.dismissAndLogin(fragment.viewModel.store.state.submittedEmail)
        }
        fragment.view!!.findViewById<Button>(R.id.skipToPasswordEntryButton).setOnClickListener {
            fragment.coordinator?.progressFromEmailConfirmScreen(fragment.viewModel.store.state.submittedEmail, "token")
        }
        // The skip button keeps its listener but is hidden, and INVISIBLE keeps its layout space.
        fragment.view!!.findViewById<Button>(R.id.skipToPasswordEntryButton)
            .visibility = View.INVISIBLE
    }
}
