/*
 * Epoxy model for the whole horizontal closing-soon stripe, which delegates its inner list to a
 * ClosingSoonViewHolder created once per view in Holder.bindView.
 */
package nz.co.fenrevel.jobs.feature.home.closingsoon.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.data.ListingCompact
import nz.co.fenrevel.jobs.feature.home.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class ClosingSoonStripeEpoxyModel : EpoxyModelWithHolder<ClosingSoonStripeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var closingSoonJobs: List<ListingCompact>

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun bind(holder: Holder) {
        super.bind(holder)
        // The callback is set first because ClosingSoonViewHolder.bind passes it to the
        // controller, and reading the lateinit before it is set would throw.
        holder.closingSoonViewHolder.setCallback(callback)
        holder.closingSoonViewHolder.bind(closingSoonJobs)
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var closingSoonViewHolder: ClosingSoonViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            closingSoonViewHolder = ClosingSoonViewHolder(itemView)
        }
    }
}
