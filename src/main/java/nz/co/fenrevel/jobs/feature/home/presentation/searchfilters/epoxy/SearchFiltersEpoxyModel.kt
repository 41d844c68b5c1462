/*
 * Renders a search-filters card in an Epoxy list. bind fills the call-to-action, location and
 * category labels from searchFiltersData and wires each click to a handler in callback. Both
 * lateinit fields must be set before bind runs, or reading them throws.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy

import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyModelWithHolder

import kotlinx.android.synthetic.main.recycler_view_item_search_filters.view.*

import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersCallback
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData

abstract class SearchFiltersEpoxyModel : EpoxyModelWithHolder<SearchFiltersEpoxyModel.Holder>() {

    class Holder : BaseEpoxyHolder()

    lateinit var callback: SearchFiltersCallback
    lateinit var searchFiltersData: SearchFiltersData

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_search_filters

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.itemView) {
            val search = searchFiltersData.search
            // The plural form is chosen from totalCount, and the shown number is the same count
            // with locale grouping, e.g. 12345 becomes "12,345".
            searchCta.text = context.resources.getQuantityString(
                R.plurals.see_jobs,
                search.totalCount,
                String.format("%,d", search.totalCount)
            )
            // The location label is empty when neither region nor district is set, instead of
            // showing locationToDisplay.
            locationSelector.text =
                if (search.regionId.isBlank() && search.districtId.isBlank()) "" else search.locationToDisplay
            // With no categories chosen, the default prompt text is shown.
            categorySelector.text =
                if (search.categoriesIdString.isBlank()) context.getString(R.string.categorySelectorDefaultText)
                else search.categoriesToDisplay

            // The elevation comes from a pixel-size dimension resource, converted to Float.
            if (searchFiltersData.hasElevation) {
                ViewCompat.setElevation(
                    searchFiltersCard,
                    resources.getDimensionPixelSize(R.dimen.search_filters_elevation).toFloat()
                )
            }

            // Both labels are reset on screen before onSearch runs, so the card shows cleared
            // selections without waiting for a rebind.
            searchCta.setOnClickListener {
                locationSelector.text = ""
                categorySelector.text = context.getString(R.string.categorySelectorDefaultText)
                callback.onSearch.invoke()
            }
            locationSelector.setOnClickListener {
                callback.onClickLocationSelector.invoke()
            }
            categorySelector.setOnClickListener {
                callback.onClickCategorySelector.invoke()
            }
        }
    }
}
