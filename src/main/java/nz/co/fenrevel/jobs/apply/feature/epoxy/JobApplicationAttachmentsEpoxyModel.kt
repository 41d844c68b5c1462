/*
 * Binds one list row for the CV and cover letter of a job application. Each slot shows either an
 * add button or the chosen item, with its divider visible only while the slot is empty. Both slots
 * forward clicks to onAttachDocument with the slot type and whatever is already attached, so the
 * handler can tell adding from editing.
 */
package nz.co.fenrevel.jobs.apply.feature.epoxy

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_job_application_attachments.view.*
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.wrapper.model.Document

@EpoxyModelClass
abstract class JobApplicationAttachmentsEpoxyModel : EpoxyModelWithHolder<JobApplicationAttachmentsEpoxyModel.Holder>() {

    @EpoxyAttribute
    var cv: Document? = null
    @EpoxyAttribute
    var coverLetter: Document? = null
    @EpoxyAttribute
    var coverLetterMessage: String? = null
    @EpoxyAttribute
    lateinit var onAttachDocument: (type: Document.Type, existingDocument: Document?, existingMessage: String?) -> Unit

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_job_application_attachments

    /**
     * Rows are recycled, so each branch sets the visibility of both views and the divider and
     * replaces the click listener; leaving one out would keep state from a previously bound model.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            if (cv != null) {
                addCv.isVisible = false
                selectedCv.isVisible = true
                bottomDividerView.isGone = true
                selectedCv.text = cv!!.fileName
                selectedCv.setOnClickListener {
                    onAttachDocument(
                        Document.Type.CV,
                        cv,
                        null
                    )
                }
            } else {
                addCv.isVisible = true
                selectedCv.isVisible = false
                bottomDividerView.isVisible = true
                addCv.setOnClickListener {
                    onAttachDocument(
                        Document.Type.CV,
                        null,
                        null
                    )
                }
            }

            // A typed message alone counts as a cover letter, so the slot is shown as filled even
            // when no file is attached.
            if (coverLetter != null || coverLetterMessage != null) {
                addCoverLetter.isVisible = false
                selectedCoverLetter.isVisible = true
                secondDivider.isGone = true
                // The file name wins over the message: with no file and a message of "Hi", the row
                // shows "Hi".
                selectedCoverLetter.text = coverLetter?.fileName ?: coverLetterMessage
                selectedCoverLetter.setOnClickListener {
                    // Both the file and the message are passed, so either one can be reopened for
                    // editing.
                    onAttachDocument(
                        Document.Type.COVER_LETTER,
                        coverLetter,
                        coverLetterMessage
                    )
                }
            } else {
                addCoverLetter.isVisible = true
                selectedCoverLetter.isVisible = false
                secondDivider.isVisible = true
                addCoverLetter.setOnClickListener {
                    onAttachDocument(
                        Document.Type.COVER_LETTER,
                        null,
                        null
                    )
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
