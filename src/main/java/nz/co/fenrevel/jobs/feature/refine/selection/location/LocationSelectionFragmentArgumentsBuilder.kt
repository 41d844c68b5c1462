/*
 * Puts a search parameter and search info into a Bundle under the keys that the fragment's
 * argument getters read, then attaches that Bundle to a new LocationSelectionFragment.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.location

import android.os.Bundle
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * Builds the arguments for [LocationSelectionFragment]; use it to
 * create new instances of that fragment.
 */
class LocationSelectionFragmentArgumentsBuilder(searchParameter: SearchParameter, searchInfo: SearchInfo) {
    private val arguments: Bundle = Bundle()

    /**
     * Both values are stored during construction, so the Bundle is complete before either build
     * method runs.
     */
    init {
        setSearchParameter(searchParameter)
        setSearchInfo(searchInfo)
    }

    private fun setSearchParameter(searchParameter: SearchParameter): LocationSelectionFragmentArgumentsBuilder =
        apply {
            arguments.putParcelable("search_parameter", searchParameter)
        }

    private fun setSearchInfo(searchInfo: SearchInfo): LocationSelectionFragmentArgumentsBuilder =
        apply {
            arguments.putParcelable("search_info", searchInfo)
        }

    /**
     * Returns the builder's own Bundle rather than a copy, so two fragments built from one builder
     * share it.
     */
    fun buildArguments(): Bundle {
        return arguments
    }

    fun buildFragment(): LocationSelectionFragment = LocationSelectionFragment().apply {
        arguments = buildArguments()
    }
}
