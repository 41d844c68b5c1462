/*
 * Asks the user to agree to the registration terms before going on. The dialog shows a message
 * with two tappable links, and pressing Agree calls onAgree on the host activity. onAttach
 * requires the activity to implement OnAgreeListener, and the positive button's cast relies on
 * that check. Cancel only closes the dialog.
 */
package nz.co.fenrevel.common.registration.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

import nz.co.fenrevel.common.registration.R

/**
 * The agree confirmation for registration
 */
@Instrumented
class RegistrationConfirmationDialogFragment : DialogFragment(), TraceFieldInterface {

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing when the fragment attaches exposes a host that lacks OnAgreeListener at once,
        // instead of when Agree is pressed.
        if (activity is OnAgreeListener) {
            // the activity is valid
        } else {
            throw ClassCastException("$activity must implement OnAgreeListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val inflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.registration_confirmation_dialog_layout, null)

        // Description
        dialogView.findViewById<TextView>(R.id.messageTextView).text = buildMessage()
        // Without LinkMovementMethod the URLSpans are drawn, but tapping them does nothing.
        dialogView.findViewById<TextView>(R.id.messageTextView).movementMethod = LinkMovementMethod()

        return AlertDialog.Builder(activity)
                .setView(dialogView)
                .setNegativeButton(R.string.button_cancel) { _, _ -> }
                .setPositiveButton(R.string.button_agree) { _, _ ->
                    (this@RegistrationConfirmationDialogFragment.activity as OnAgreeListener).onAgree()
                }
                .create()
    }

    /**
     * Builds the text piece by piece, recording the start offset before each linked phrase and
     * spanning to the current end. With a 20-character age line and a space, the terms link covers
     * 21 to 41. Then " and " follows, and startIndex is reset before the privacy link.
     */
    private fun buildMessage(): CharSequence {
        val message = SpannableStringBuilder(getString(R.string.i_am_over_18))
        message.append(" ")
        var startIndex = message.length
        message.append(getString(R.string.terms_and_conditions))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the space and words appended afterwards outside the link.
        message.setSpan(URLSpan("http://www.marketplace.example/help/143/terms-and-conditions"), startIndex,
                message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.append(" ")
        message.append(getString(R.string.and))
        message.append(" ")
        startIndex = message.length
        message.append(getString(R.string.privacy_policy))
        message.setSpan(URLSpan("http://www.marketplace.example/help/145/privacy-policy"), startIndex,
                message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return message
    }

    /**
     * Left empty, so the trace New Relic passes in is not kept.
     */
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

    /**
     * Interface to define the callback for agree pressed
     */
    interface OnAgreeListener {

        /**
         * Called on the host activity by the dialog's Agree button; Cancel never calls it.
         */
        fun onAgree()
    }
}
