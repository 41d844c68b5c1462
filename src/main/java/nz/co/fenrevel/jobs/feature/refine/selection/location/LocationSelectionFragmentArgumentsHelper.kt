package nz.co.fenrevel.jobs.feature.refine.selection.location

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * The [SearchParameter] stored in the arguments of [LocationSelectionFragment].
 */
val LocationSelectionFragment.searchParameter: SearchParameter
    get() = arguments!!.getParcelable<SearchParameter>("search_parameter") ?: throw IllegalStateException()

/**
 * The [SearchInfo] stored in the arguments of [LocationSelectionFragment].
 */
val LocationSelectionFragment.searchInfo: SearchInfo
    get() = arguments!!.getParcelable<SearchInfo>("search_info") ?: throw IllegalStateException()
