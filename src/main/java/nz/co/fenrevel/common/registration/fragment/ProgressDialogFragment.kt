/*
 * Shows a progress indicator in a dialog: onCreateDialog inflates the progress layout into an
 * AlertDialog whose builder has cancelling turned off. The New Relic annotation and
 * TraceFieldInterface hook the fragment into tracing, with _nr_setTrace left empty. The remaining
 * lifecycle overrides only call through to the base class.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

import nz.co.fenrevel.common.registration.R

@Instrumented
class ProgressDialogFragment : DialogFragment(), TraceFieldInterface {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = requireActivity()
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_dialog_layout, null)

        return AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .create()
    }

    override fun _nr_setTrace(trace: Trace?) {}

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }
}
