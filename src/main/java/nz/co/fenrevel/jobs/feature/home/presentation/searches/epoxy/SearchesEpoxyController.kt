/*
 * Turns a list of searches into one SearchEpoxyModel per search. All models share the
 * constructor's layout and the same searchActionsCallback, which must be assigned before setData.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.SearchActionsCallback

class SearchesEpoxyController(@LayoutRes private val layoutId: Int) : TypedEpoxyController<List<Search>>() {

    lateinit var searchActionsCallback: SearchActionsCallback

    override fun buildModels(data: List<Search>?) {
        // A null list builds no models.
        data?.forEach { search ->
            searchEpoxyModel {
                // The id is the search's string form, so a search whose content changes is diffed
                // as a new item.
                id(search.toString())
                layout(layoutId)
                search(search)
                searchActionsCallback(searchActionsCallback)
            }
        }
    }
}
