/*
 * Epoxy model for the reset chip: the generated ResetSearchChipEpoxyModel_ sets onClick, and bind
 * routes a tap anywhere on the item view to it.
 */
package nz.co.fenrevel.jobs.feature.searchresults.header.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_reset_search_chip)
abstract class ResetSearchChipEpoxyModel : EpoxyModelWithHolder<ResetSearchChipEpoxyModel.Holder>() {

    /**
     * Read when the item is tapped, so it must be set before then.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.setOnClickListener { onClick.invoke() }
    }

    class Holder : BaseEpoxyHolder()
}
