/*
 * Binds one selectable document row: a radio button labelled with the file name, whose check state
 * comes from selected, and a view button. Checking the radio reports the document through
 * onAttach, and the button reports it through onView.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.widget.RadioButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.wrapper.model.Document

@EpoxyModelClass
public abstract class JobsDocumentsEpoxyModel : EpoxyModelWithHolder<JobsDocumentsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onView: (Document) -> Unit

    @EpoxyAttribute
    lateinit var onAttach: (Document) -> Unit

    @EpoxyAttribute
    lateinit var document: Document

    @EpoxyAttribute
    var selected = false

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_documents

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {
            findViewById<RadioButton>(R.id.documentRadioButton).apply {
                text = document.fileName
                // The old listener is removed before isChecked is set, so restoring state on a
                // recycled view does not fire onAttach.
                setOnCheckedChangeListener(null)
                isChecked = selected
                // Only a change to checked is reported; unchecking calls nothing.
                setOnCheckedChangeListener { _, isChecked -> if (isChecked) onAttach(document) }
            }

            findViewById<MaterialButton>(R.id.viewDocumentButton).setOnClickListener {
                onView(document)
            }
        }
    }

    public class Holder : BaseEpoxyHolder()
}
