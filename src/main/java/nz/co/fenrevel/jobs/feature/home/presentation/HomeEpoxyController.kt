/*
 * Builds the home screen list from one HomeData snapshot: a search filters row always comes first,
 * then either a single home empty state or the searches stripe plus a closing-soon section. Every
 * callback comes from the HomeCallback given at construction. The two public flags are read only
 * inside buildModels, so a change to them shows up only after the next build.
 */
package nz.co.fenrevel.jobs.feature.home.presentation

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.jobs.feature.home.model.HomeCallback
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.model.isEmpty
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy.ClosingSoonEmptyStateEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy.ClosingSoonStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy.HomeEmptyStateEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy.SearchesStripeEpoxyModel_
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.epoxy.SearchFiltersEpoxyModel_

class HomeEpoxyController(private val homeCallback: HomeCallback) : TypedEpoxyController<HomeData>() {

    var showLoginAndRegisterCta = true
    /**
     * Passed unchanged to the searches stripe model on each build; it has no effect when the
     * stripe is skipped because searches are null or empty.
     */
    var scrollTo = 0

    override fun buildModels(data: HomeData) {
        val searchFiltersEpoxyModel = SearchFiltersEpoxyModel_().apply {
            // The id follows the search's string form, so a different search gives Epoxy a new
            // item instead of an update to the old one.
            id(data.searchFiltersData.search.toString())
            searchFiltersData(data.searchFiltersData)
            callback(homeCallback.searchFiltersCallback)
        }
        searchFiltersEpoxyModel.addTo(this)

        if (data.isEmpty()) {
            val homeEmptyStateEpoxyModel = HomeEmptyStateEpoxyModel_().apply {
                id(ID_HOME_EMPTY_STATE)
                showLoginCta(showLoginAndRegisterCta)
                callback(homeCallback.homeEmptyStateCallback)
            }
            homeEmptyStateEpoxyModel.addTo(this)
        } else {
            if (!data.searches.isNullOrEmpty()) {
                SearchesStripeEpoxyModel_().apply {
                    id(data.searches.toString())
                    searches(data.searches)
                    stripeSearchesCallback(homeCallback.stripeSearchesCallback)
                    scrollTo(this@HomeEpoxyController.scrollTo)
                }.addTo(this)
            }

            if (!data.closingSoonJobs.isNullOrEmpty()) {
                ClosingSoonStripeEpoxyModel_().apply {
                    id(data.closingSoonJobs.toString())
                    closingSoonJobs(data.closingSoonJobs)
                    // closingSoonCallBack must be non-null whenever data is not empty, since both
                    // branches force-unwrap it and would throw NullPointerException.
                    callback(homeCallback.closingSoonCallBack!!)
                }.addTo(this)
            } else {
                ClosingSoonEmptyStateEpoxyModel_().apply {
                    id(ID_CLOSING_SOON_EMPTY_STATE)
                    showLoginCta(showLoginAndRegisterCta)
                    callback(homeCallback.closingSoonCallBack!!)
                }.addTo(this)
            }
        }
    }

    companion object {
        private const val ID_HOME_EMPTY_STATE = "home_empty_state"
        private const val ID_CLOSING_SOON_EMPTY_STATE = "closing_soon_empty_state"
    }
}
