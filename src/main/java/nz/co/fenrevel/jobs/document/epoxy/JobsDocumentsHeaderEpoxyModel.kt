/*
 * Binds the list header: a title, an optional description and an optional See all button. The main
 * document list shows See all and hides the description. The full list shows the description and
 * hides See all.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R

@EpoxyModelClass
internal abstract class JobsDocumentsHeaderEpoxyModel : EpoxyModelWithHolder<JobsDocumentsHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var headerLabel: String

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    @EpoxyAttribute
    var showDescription: Boolean = false

    @EpoxyAttribute
    var descriptionLabel: String = ""

    /**
     * Defaults to a no-op, so a header built without onSeeAll still binds safely.
     */
    @EpoxyAttribute
    var onSeeAll: () -> Unit = {}

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_document_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.apply {
            findViewById<MaterialButton>(R.id.seeAllCta).apply {
                isVisible = showSeeAll
                // The listener is cleared when the button is hidden, so a recycled view keeps no
                // earlier handler.
                if (showSeeAll) setOnClickListener { onSeeAll() } else setOnClickListener(null)
            }

            findViewById<MaterialTextView>(R.id.headerTextView).apply {
                text = headerLabel
            }

            findViewById<MaterialTextView>(R.id.descriptionTextView).apply {
                text = descriptionLabel
                // GONE, not INVISIBLE, so a hidden description takes no space under the title.
                visibility = if (showDescription) View.VISIBLE else View.GONE
            }
        }
    }

    internal class Holder : BaseEpoxyHolder()
}
