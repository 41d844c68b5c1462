/*
 * Binds one search's total job count, location and categories onto a row's search button and its
 * two selector text views. It also routes the row's three taps to the supplied
 * SearchFiltersCallback. Epoxy sets both lateinit attributes before bind runs. Bind looks the
 * views up through itemView each time instead of caching them in the holder.
 */
package nz.co.fenrevel.jobs.feature.home.searchfilters.epoxy

import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.searchfilters.model.SearchFiltersCallback
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class SearchFiltersEpoxyModel : EpoxyModelWithHolder<SearchFiltersEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var searchFiltersData: Search

    @EpoxyAttribute
    lateinit var callback: SearchFiltersCallback

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            val searchCta = findViewById<Button>(R.id.searchCta)
            val locationSelector = findViewById<TextView>(R.id.locationSelector)
            val categorySelector = findViewById<TextView>(R.id.categorySelector)
            with(searchCta) {
                // The plural form is chosen from the raw count. The shown number uses the default
                // locale's grouping, so 1234 appears as "1,234" under a comma locale.
                text = context.resources.getQuantityString(
                    R.plurals.see_jobs,
                    searchFiltersData.totalCount,
                    String.format("%,d", searchFiltersData.totalCount)
                )
                // Clears the location text and resets the category text before invoking onSearch.
                // This means the selectors already show the reset state when the callback runs.
                setOnClickListener {
                    locationSelector.text = ""
                    categorySelector.text = context.getString(R.string.categorySelectorDefaultText)
                    callback.onSearch.invoke()
                }
            }
            // Location stays empty only when both the region and district ids are blank. If either
            // is set, locationToDisplay is shown.
            locationSelector.text =
                if (searchFiltersData.regionId.isBlank() && searchFiltersData.districtId.isBlank()) "" else searchFiltersData.locationToDisplay
            // A blank category id string falls back to the default selector text instead of
            // categoriesToDisplay.
            categorySelector.text =
                if (searchFiltersData.categoriesIdString.isBlank()) context.getString(R.string.categorySelectorDefaultText) else searchFiltersData.categoriesToDisplay
            locationSelector.setOnClickListener {
                callback.onClickLocationSelector.invoke()
            }
            categorySelector.setOnClickListener {
                callback.onClickCategorySelector.invoke()
            }
        }
    }

    /**
     * Adds nothing to BaseEpoxyHolder, since bind finds its views through itemView.
     */
    class Holder : BaseEpoxyHolder()
}
