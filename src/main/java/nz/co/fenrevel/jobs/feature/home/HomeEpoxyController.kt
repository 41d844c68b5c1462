/*
 * Builds the home screen's list models from a HomeData. A search-filters row always comes first.
 * If HomeData.isEmpty() holds, a single home empty-state card follows. Otherwise a searches stripe
 * is added when there are searches, followed by either a closing-soon stripe or its empty state.
 * Callbacks come from the HomeCallback given at construction. scrollTo and showLoginAndRegisterCta
 * are only read during a build, so set them before passing new data through setData, because
 * changing them alone does not rebuild.
 */
package nz.co.fenrevel.jobs.feature.home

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

    companion object {

        private const val ID_CLOSING_SOON_EMPTY_STATE = "closing_soon_empty_state"
        private const val ID_HOME_EMPTY_STATE = "home_empty_state"
    }

    var scrollTo = 0
    var showLoginAndRegisterCta = true

    override fun buildModels(data: HomeData) {
        // The id is the data's string form, so Epoxy treats changed filters, searches or jobs as a
        // new model rather than an unchanged one.
        SearchFiltersEpoxyModel_()
            .id("${data.searchFiltersData}")
            .searchFiltersData(data.searchFiltersData)
            .callback(this.homeCallback.searchFiltersCallback)
            .addTo(this)

        if (data.isEmpty()) {
            HomeEmptyStateEpoxyModel_()
                .id(ID_HOME_EMPTY_STATE)
                .showLoginCta(showLoginAndRegisterCta)
                .callback(this.homeCallback.homeEmptyStateCallback)
                .addTo(this)

        } else {
            val searches = data.searches
            // A null or empty list adds nothing here, so the closing-soon row can follow the
            // filters directly.
            if (searches != null && searches.isNotEmpty()) {
                SearchesStripeEpoxyModel_()
                    .id("${data.searches}")
                    .searches(searches)
                    .stripeSearchesCallback(this.homeCallback.stripeSearchesCallback)
                    .scrollTo(scrollTo)
                    .addTo(this)
            }

            val closingSoonJobs = data.closingSoonJobs
            if (closingSoonJobs != null && closingSoonJobs.isNotEmpty()) {
                ClosingSoonStripeEpoxyModel_()
                    .id("${data.closingSoonJobs}")
                    .closingSoonJobs(closingSoonJobs)
                    .callback(this.homeCallback.closingSoonCallBack!!)
                    .addTo(this)
            } else {
                ClosingSoonEmptyStateEpoxyModel_()
                    .id(ID_CLOSING_SOON_EMPTY_STATE)
                    .showLoginCta(showLoginAndRegisterCta)
                    .callback(this.homeCallback.closingSoonCallBack!!)
                    .addTo(this)
            }
        }
    }
}
