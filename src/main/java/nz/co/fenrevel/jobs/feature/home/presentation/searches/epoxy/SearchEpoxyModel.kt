/*
 * Binds one search to a card, filling the header, title, categories and summary from the Search
 * and its helper extensions. The card's look then depends on searchType: favourite searches show
 * their email frequency and a three-dots icon, and all other types show a save row and a close
 * icon. Every user action goes to searchActionsCallback, which must be set before bind.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.recycler_view_item_searches_on_home.view.*
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.feature.home.util.getDisplayEmailFrequency
import nz.co.fenrevel.jobs.feature.home.util.getKeywordOrDefault
import nz.co.fenrevel.jobs.feature.home.util.getSearchSummary

@EpoxyModelClass
abstract class SearchEpoxyModel : EpoxyModelWithHolder<SearchEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var search: Search

    @EpoxyAttribute
    lateinit var searchActionsCallback: SearchActionsCallback

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_searches_on_home

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            // The header text is the search type's value property as it stands.
            headerTextView.text = search.searchType.value
            searchTitle.text = search.getKeywordOrDefault(context)
            categorySummary.text = search.categoriesToDisplay
            searchSummary.text = search.getSearchSummary(context)
            // Each visibility is set in both branches, because a recycled view may still carry the
            // other layout's state.
            if (search.searchType == SearchType.FAVOURITE_SEARCH) {
                divider.isVisible = false
                saveSearchLayout.isVisible = false
                favouriteSearchInfo.isVisible = true
                // When emailFrequency is null, the safe call yields null and the label is left
                // empty.
                favouriteSearchInfo.text = search.emailFrequency?.getDisplayEmailFrequency(context)
                deleteOrUpdateSearchCta.setImageResource(R.drawable.vd_three_dots)
            } else {
                favouriteSearchInfo.isVisible = false
                divider.isVisible = true
                saveSearchLayout.isVisible = true
                deleteOrUpdateSearchCta.setImageResource(R.drawable.vd_close_jobs)
                // Only non-favourite cards can be saved; for favourites this row is hidden
                // instead.
                saveSearchLayout.setOnClickListener {
                    searchActionsCallback.onSave(search.copy())
                }
            }

            // These two listeners are bound for every search type, outside the branch above. Each
            // action gets a copy: running, saving and removing change the search they are given,
            // and the data of a bound model must not change.
            deleteOrUpdateSearchCta.setOnClickListener { searchActionsCallback.onDeleteOrUpdate(search.copy()) }
            setOnClickListener { searchActionsCallback.onClick(search.copy()) }
        }
    }

    class Holder : BaseEpoxyHolder()
}
