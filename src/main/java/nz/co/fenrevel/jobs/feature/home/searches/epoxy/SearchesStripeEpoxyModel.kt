/*
 * An Epoxy model for the horizontal searches stripe on home, handing all view work to a
 * SearchesViewHolder. The holder creates that SearchesViewHolder once, in bindView, when its view
 * is attached. Each bind then passes the callback, the scroll target and the list to it in that
 * order.
 */
package nz.co.fenrevel.jobs.feature.home.searches.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.searches.model.StripeSearchesCallback
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_searches_stripe)
abstract class SearchesStripeEpoxyModel : EpoxyModelWithHolder<SearchesStripeEpoxyModel.Holder>() {

    @EpoxyAttribute
    @Suppress("LateinitUsage")
    lateinit var searches: List<Search>

    @EpoxyAttribute
    var scrollTo = 0

    @EpoxyAttribute
    @Suppress("LateinitUsage")
    lateinit var stripeSearchesCallback: StripeSearchesCallback

    override fun bind(holder: Holder) {
        super.bind(holder)
        // This must come before the bind call below, because SearchesViewHolder.bind reads the
        // callback to fill its inner controller.
        holder.searchesViewHolder.setCallback(stripeSearchesCallback)
        // A value of -1 turns off the scroll after layout, and so does any index outside the list.
        holder.searchesViewHolder.scrollTo = scrollTo
        holder.searchesViewHolder.bind(searches)
    }

    class Holder : BaseEpoxyHolder() {
        @Suppress("LateinitUsage")
        lateinit var searchesViewHolder: SearchesViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            searchesViewHolder = SearchesViewHolder(itemView)
        }
    }
}
