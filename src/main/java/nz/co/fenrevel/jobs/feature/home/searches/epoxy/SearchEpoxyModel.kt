/*
 * Binds one saved-search card. It fills the header, title, category and summary text from the
 * Search, then switches the card between two looks by search type. Favourite searches hide the
 * divider and save row and show their email frequency with a three-dots action icon. Every other
 * type shows the divider and save row, with a close icon. Taps on the save row, the action icon
 * and the whole card each call the matching SearchActionsCallback method with this search. Both
 * attributes are lateinit and must be set before bind.
 */
package nz.co.fenrevel.jobs.feature.home.searches.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.data.SearchType
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.searches.model.SearchActionsCallback
import nz.co.fenrevel.jobs.util.getDisplayEmailFrequency
import nz.co.fenrevel.jobs.util.getKeywordOrDefault
import nz.co.fenrevel.jobs.util.getSearchSummary
import nz.co.fenrevel.jobs.util.epoxy.BaseEpoxyHolder

@EpoxyModelClass(layout = R.layout.recycler_view_item_favourited_search)
abstract class SearchEpoxyModel : EpoxyModelWithHolder<SearchEpoxyModel.Holder>() {

    @EpoxyAttribute
    @Suppress("LateinitUsage")
    lateinit var search: Search

    @EpoxyAttribute
    @Suppress("LateinitUsage")
    lateinit var searchActionsCallback: SearchActionsCallback

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.itemView.apply {

            findViewById<TextView>(R.id.headerTextView).text = search.searchType.value

            findViewById<TextView>(R.id.searchTitle).text = search.getKeywordOrDefault(context)
            findViewById<TextView>(R.id.categorySummary).text = search.categoriesToDisplay
            findViewById<TextView>(R.id.searchSummary).text = search.getSearchSummary(context)

            when (search.searchType) {
                // Each branch sets the visibility of every toggled view because holders are
                // recycled, so a card bound as one type may next be bound as the other.
                SearchType.FAVOURITE_SEARCH -> {
                    findViewById<View>(R.id.divider).isVisible = false
                    findViewById<ConstraintLayout>(R.id.saveSearchLayout).isVisible = false
                    findViewById<TextView>(R.id.favouriteSearchInfo).isVisible = true
                    // A null emailFrequency sets the text to null, so the info line is visible but
                    // empty.
                    findViewById<TextView>(R.id.favouriteSearchInfo).text =
                        search.emailFrequency?.getDisplayEmailFrequency(context)
                    findViewById<ImageView>(R.id.deleteOrUpdateSearchCta).setImageResource(R.drawable.vd_three_dots)
                }

                else -> {
                    findViewById<TextView>(R.id.favouriteSearchInfo).isVisible = false
                    findViewById<View>(R.id.divider).isVisible = true
                    findViewById<ConstraintLayout>(R.id.saveSearchLayout).isVisible = true
                    findViewById<ImageView>(R.id.deleteOrUpdateSearchCta).setImageResource(R.drawable.vd_close)

                    // Only non-favourite cards get a save listener, since favourite cards hide
                    // this layout.
                    findViewById<ConstraintLayout>(R.id.saveSearchLayout).setOnClickListener {
                        searchActionsCallback.onSave(search)
                    }
                }
            }
            // The same icon stands for options on a favourite and close on other types; the
            // callback gets the search and can tell the cases apart by its searchType.
            findViewById<ImageView>(R.id.deleteOrUpdateSearchCta).setOnClickListener {
                searchActionsCallback.onDeleteOrUpdate(search)
            }

            // Set on the root item view, so taps that miss the save row and action icon open the
            // search through onClick.
            setOnClickListener {
                searchActionsCallback.onClick(search)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
