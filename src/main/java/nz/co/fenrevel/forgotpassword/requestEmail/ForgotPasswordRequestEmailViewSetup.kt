/*
 * Wires the request-email screen's controls to its fragment when invoked. It must run after the
 * fragment's view exists, because each lookup asserts that the view is non-null.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import nz.co.fenrevel.forgotpassword.R

internal class ForgotPasswordRequestEmailViewSetup(val fragment: ForgotPasswordRequestEmailFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.view!!.findViewById<MaterialButton>(R.id.sendInstructionsButton).setOnClickListener {
            fragment.submit()
        }
        // Submits for any editor action and returns true to mark the action as handled.
        fragment.view!!.findViewById<TextInputEditText>(R.id.emailField).setOnEditorActionListener { _, _, _ ->
            fragment.submit()
            true
        }
        fragment.view!!.findViewById<ImageView>(R.id.dismissButton).setOnClickListener {
            // Does nothing when the fragment has no coordinator.
            fragment.coordinator?.dismiss()
        }
    }
}
