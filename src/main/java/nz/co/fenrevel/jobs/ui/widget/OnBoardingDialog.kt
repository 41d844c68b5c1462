/*
 * Shows an onboarding dialog whose illustration, title and subtitle come from resource ids stored
 * in its arguments, read through the extension properties matching
 * OnBoardingDialogArgumentsBuilder's keys. onCreateDialog inflates the content and wraps it in an
 * AlertDialog. It wires the button to run the dismiss callback and then close the dialog. onStart
 * then sets the window animation and background.
 */
package nz.co.fenrevel.jobs.ui.widget

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import nz.co.fenrevel.jobs.R

@Instrumented
class OnBoardingDialog : AppCompatDialogFragment(), TraceFieldInterface {

    /**
     * Invoked just before dismissal when the button is tapped; while null, a tap only dismisses.
     */
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because the AlertDialog supplies the container.
        val contentView = requireActivity().layoutInflater.inflate(R.layout.dialog_onboarding, null)
        contentView.findViewById<ImageView>(R.id.onBoardingIllustration).setImageResource(onBoardingIllustration)
        contentView.findViewById<TextView>(R.id.onBoardingTitle).text = getString(onBoardingTitle)
        contentView.findViewById<TextView>(R.id.onBoardingSubtitle).text = getString(onBoardingSubtitle)
        contentView.findViewById<Button>(R.id.showMeButton).setOnClickListener {
            onDismissListener?.invoke()
            dialog?.dismiss()
        }

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(contentView)
        val dialog = builder.create()
        // Touching outside the dialog does not close it, so the button is the intended way out.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // The dialog is null when the fragment shows none, and the window settings are then
        // skipped.
        dialog?.apply {
            window?.setWindowAnimations(R.style.CustomOnboardingDialogAnimation)
            window?.setBackgroundDrawableResource(R.drawable.background_onboarding_dialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    // Trace state is not kept by this dialog.
    override fun _nr_setTrace(trace: Trace?) {
    }
}
