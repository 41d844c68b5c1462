package nz.co.fenrevel.jobs.feature.home.presentation.searches.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * The Kotlin model-building function Epoxy 3.11 generates for SearchEpoxyModel, written by hand.
 */
inline fun EpoxyController.searchEpoxyModel(modelInitializer: SearchEpoxyModelBuilder.() -> Unit) {
    SearchEpoxyModel_()
        .apply { modelInitializer() }
        .addTo(this)
}
