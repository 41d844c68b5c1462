/*
 * Binds the upload row at the end of the document list. It sets footerLabel as the text of the
 * uploadDocument view, and a tap on that view calls onUpload.
 */
package nz.co.fenrevel.jobs.document.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.textview.MaterialTextView
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R

@EpoxyModelClass
public abstract class JobsDocumentsFooterEpoxyModel : EpoxyModelWithHolder<JobsDocumentsFooterEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onUpload: () -> Unit

    @EpoxyAttribute
    lateinit var footerLabel: String

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_documents_footer

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.apply {
            findViewById<MaterialTextView>(R.id.uploadDocument).apply {
                text = footerLabel
            }

            // The same view holds both the label and the tap target, so the whole label acts as
            // the upload button.
            findViewById<MaterialTextView>(R.id.uploadDocument).setOnClickListener {
                onUpload()
            }
        }
    }

    public class Holder : BaseEpoxyHolder()
}
