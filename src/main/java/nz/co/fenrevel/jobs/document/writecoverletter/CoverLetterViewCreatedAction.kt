/*
 * Wires up the write-cover-letter screen once the fragment's view exists. Back buttons finish the
 * activity, and the saved message argument goes to the view model's onLoad. Every text edit is
 * forwarded to onWriteCoverLetter, and the save button calls onSave. Because the code uses
 * requireView and requireArguments, calling it before the fragment has a view or arguments throws
 * IllegalStateException.
 */
package nz.co.fenrevel.jobs.document.writecoverletter

import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.google.android.material.button.MaterialButton

import nz.co.fenrevel.jobs.document.R

/** Called after JobsWriteCoverLetterFragment's view is created. */
class CoverLetterViewCreatedAction(
    private val fragment: JobsWriteCoverLetterFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            requireView()
                .findViewById<ImageView>(R.id.backCta)
                .setOnClickListener {
                    requireActivity().finish()
                }
            // If the argument is absent, getString returns null and onLoad receives null.
            val coverLetterMessage =
                requireArguments().getString("coverLetterMessage")
            viewModel.onLoad(coverLetterMessage)
            requireView()
                .findViewById<AppCompatEditText>(R.id.coverLetterEditText)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        message: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // no-op
                    }

                    override fun onTextChanged(
                        message: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // no-op
                    }

                    // The whole current text is sent after every change rather than the delta, so
                    // the view model always holds the complete message.
                    override fun afterTextChanged(s: Editable) {
                        viewModel.onWriteCoverLetter(s.toString())
                    }
                })
            requireView()
                .findViewById<MaterialButton>(R.id.saveCta)
                .setOnClickListener {
                    viewModel.onSave()
                }
            requireView()
                .findViewById<ImageView>(R.id.backCta)
                .setOnClickListener {
                    requireActivity().finish()
                }
        }
    }
}
