/*
 * Called once the view exists, it routes the update button and the confirmation field's keyboard
 * action to fragment.submit, and the dismiss icon to the coordinator.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputEditText

import nz.co.fenrevel.forgotpassword.R

// Wires up the new-password screen's controls once its view has been created.
class ForgotPasswordNewPasswordViewSetup(
    private val fragment: ForgotPasswordNewPasswordFragment,
    private val view: View
) :
    () -> Unit {

    override fun invoke() {
        // Raises the view's elevation so that it draws above its sibling views.
        ViewCompat.setTranslationZ(view, 200f)

        fragment.view!!.findViewById<Button>(R.id.updatePasswordButton).setOnClickListener { fragment.submit() }

        fragment.view!!.findViewById<TextInputEditText>(R.id.passwordConfirmField).setOnEditorActionListener { _, _, _ ->
            fragment.submit()
            // Returning true marks the editor action as handled, so the keyboard's default action
            // does not also run.
            true
        }

        fragment.view!!.findViewById<ImageView>(R.id.dismissButton).setOnClickListener {
            fragment.coordinator?.dismiss()
        }
    }
}
