/*
 * Binds the cover-letter footer row in one of two states, chosen by whether coverLetterMessage is
 * blank. Without a message it shows the write-cover-letter link and divider. With one it shows the
 * message text, an edit button and a radio button checked from messageSelected. The write link and
 * the edit button both hand the current message to onWriteCoverLetter, while the radio and the
 * surrounding row hand it to onSelect.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R

@EpoxyModelClass
abstract class JobsDocumentsCoverLetterFooterEpoxyModel :
    EpoxyModelWithHolder<JobsDocumentsCoverLetterFooterEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onSelect: (String?) -> Unit

    @EpoxyAttribute
    lateinit var onWriteCoverLetter: (String?) -> Unit

    @EpoxyAttribute
    var coverLetterMessage: String? = null

    @EpoxyAttribute
    var messageSelected: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.recycler_view_item_jobs_documents_cover_letter_footer
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.also {
            // Null, empty and whitespace-only messages all count as no message, so a message of
            // only spaces still shows the write link.
            if (coverLetterMessage.isNullOrBlank()) {
                it.findViewById<ConstraintLayout>(R.id.selectedCoverLetterMessageLayout).visibility =
                    View.GONE

                it.findViewById<MaterialTextView>(R.id.writeCoverLetter).visibility =
                    View.VISIBLE

                it.findViewById<View>(R.id.ctaDivider).visibility = View.VISIBLE

                it.findViewById<MaterialTextView>(R.id.writeCoverLetter)
                    .setOnClickListener {
                        onWriteCoverLetter(coverLetterMessage)
                    }

            } else {
                // Each branch sets all three visibilities because a recycled view may still carry
                // the other state's layout.
                it.findViewById<ConstraintLayout>(R.id.selectedCoverLetterMessageLayout).visibility =
                    View.VISIBLE

                it.findViewById<MaterialTextView>(R.id.writeCoverLetter).visibility =
                    View.GONE

                it.findViewById<View>(R.id.ctaDivider).visibility = View.GONE

                it.findViewById<MaterialTextView>(R.id.coverLetterMessageView).text =
                    coverLetterMessage

                it.findViewById<MaterialButton>(R.id.editCoverLetter).setOnClickListener {
                    onWriteCoverLetter(coverLetterMessage)
                }

                // Clearing the listener before setting isChecked stops a previously bound listener
                // from calling onSelect while the checked state is being restored.
                it.findViewById<RadioButton>(R.id.messageRadioButton).setOnCheckedChangeListener(null)

                it.findViewById<RadioButton>(R.id.messageRadioButton).isChecked =
                    messageSelected

                // Called on a change in either direction; the lambda ignores the new checked
                // value.
                it.findViewById<RadioButton>(R.id.messageRadioButton)
                    .setOnCheckedChangeListener { _, _ ->
                        onSelect(coverLetterMessage)
                    }

                it.findViewById<ConstraintLayout>(R.id.selectedCoverLetterMessageChildLayout)
                    .setOnClickListener {
                        onSelect(coverLetterMessage)
                    }
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
