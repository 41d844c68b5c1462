/*
 * Binds the empty-state row from a JobsDocumentLabels: the image, title, description and primary
 * button text all come from the labels, and the primary button calls onUpload. The secondary
 * button is shown only when the labels carry secondary text, and then it passes the current
 * coverLetterMessage to onWriteCoverLetter. labels and both callbacks are lateinit, so they must
 * be set before bind.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.model.JobsDocumentLabels

@EpoxyModelClass
abstract class JobsDocumentsEmptyStateEpoxyModel :
    EpoxyModelWithHolder<JobsDocumentsEmptyStateEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var labels: JobsDocumentLabels

    @EpoxyAttribute
    lateinit var onUpload: () -> Unit

    @EpoxyAttribute
    lateinit var onWriteCoverLetter: (String?) -> Unit

    @EpoxyAttribute
    var coverLetterMessage: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.recycler_view_item_jobs_document_empty_state
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.also { view ->

            view.findViewById<ImageView>(R.id.emptyStateImageView)
                .setImageResource(labels.emptyStateImageResId)

            view.findViewById<TextView>(R.id.emptyStateTitleTextView)
                .text = labels.emptyStateTitle

            view.findViewById<TextView>(
                R.id.emptyStateDescriptionTextView
            ).text = labels.emptyStateDescription

            // The text and the click handler are both reset on each bind, so a recycled row takes
            // the new labels and action.
            view.findViewById<MaterialButton>(R.id.primaryCta)
                .text = labels.emptyStatePrimaryCta

            view.findViewById<MaterialButton>(R.id.primaryCta)
                .setOnClickListener {
                    onUpload()
                }

            // A null secondary label hides the button, so screens without a second action show a
            // single button.
            if (labels.emptyStateSecondaryCta != null) {
                view.findViewById<MaterialButton>(R.id.secondaryCta)
                    .text = labels.emptyStateSecondaryCta

                view.findViewById<MaterialButton>(R.id.secondaryCta)
                    .setOnClickListener {
                        // Passes the message held at bind time, which may be null.
                        onWriteCoverLetter(coverLetterMessage)
                    }
            } else {
                view.findViewById<MaterialButton>(R.id.secondaryCta).visibility = View.GONE
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
