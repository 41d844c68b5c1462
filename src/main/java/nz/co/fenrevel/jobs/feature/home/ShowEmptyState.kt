package nz.co.fenrevel.jobs.feature.home

import nz.co.fenrevel.jobs.feature.home.model.HomeData

/**
 * Data class equality covers the private flag as well as the public fields.
 */
data class ShowEmptyState(
        private val showEmptyState: Boolean, // used to register change in State
        val showLoginAndRegisterCta: Boolean,
        val data: HomeData
) : HomeViewState()
