/*
 * Hosts a horizontal stripe of searches as one row of an outer Epoxy list. The inner list is
 * handed to a SearchesViewHolder, which is created once per inflated view.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.StripeSearchesCallback

@EpoxyModelClass
abstract class SearchesStripeEpoxyModel : EpoxyModelWithHolder<SearchesStripeEpoxyModel.Holder>() {

    @EpoxyAttribute
    var scrollTo: Int = 0

    @EpoxyAttribute
    lateinit var stripeSearchesCallback: StripeSearchesCallback

    @EpoxyAttribute
    lateinit var searches: List<Search>

    override fun getDefaultLayout(): Int = R.layout.recycler_view_searches_stripe

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder) {
            // The callback must be set first, because SearchesViewHolder.bind reads its
            // searchActionsCallback at once. scrollTo is copied before bind because the layout
            // listener that bind installs reads it later.
            searchesViewHolder.setCallback(stripeSearchesCallback)
            searchesViewHolder.scrollTo = scrollTo
            searchesViewHolder.bind(searches)
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var searchesViewHolder: SearchesViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Created here so the inner RecyclerView setup in its init runs once per view, not on
            // every model bind.
            searchesViewHolder = SearchesViewHolder(itemView)
        }
    }
}
