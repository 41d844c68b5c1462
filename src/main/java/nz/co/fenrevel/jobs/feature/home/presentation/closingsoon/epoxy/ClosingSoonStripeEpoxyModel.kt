/*
 * Shows the whole closing-soon job list as a single row and hands it, together with the callback,
 * to a ClosingSoonViewHolder kept on the holder.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack

@EpoxyModelClass
abstract class ClosingSoonStripeEpoxyModel : EpoxyModelWithHolder<ClosingSoonStripeEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var closingSoonJobs: List<JobListing>

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon_stripe

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The callback is set before the jobs are bound, so it is already present when
        // bind(closingSoonJobs) runs.
        holder.closingSoonViewHolder.setCallback(callback)

        holder.closingSoonViewHolder.bind(closingSoonJobs)
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var closingSoonViewHolder: ClosingSoonViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Created once per inflated view and reused for every later bind of that holder.
            closingSoonViewHolder = ClosingSoonViewHolder(itemView)
        }
    }
}
