/*
 * Turns a list of searches into one SearchEpoxyModel each, all sharing the controller's single
 * callback. Set searchActionsCallback before setData, because the models built from the data read
 * it. A null list builds no models.
 */
package nz.co.fenrevel.jobs.feature.home.searches.epoxy

import com.airbnb.epoxy.TypedEpoxyController

import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.searches.model.SearchActionsCallback

class SearchesEpoxyController(private val layoutId: Int) : TypedEpoxyController<List<Search>>() {

    @Suppress("LateinitUsage")
    lateinit var searchActionsCallback: SearchActionsCallback

    override fun buildModels(data: List<Search>?) {
        data?.forEach { search ->
            SearchEpoxyModel_().apply {
                id(search.toString())
                // Replaces the layout named in the model's annotation with the layout id given to
                // this controller's constructor.
                layout(layoutId)
                search(search)
                searchActionsCallback(this@SearchesEpoxyController.searchActionsCallback)
            }.addTo(this)
        }
    }
}
