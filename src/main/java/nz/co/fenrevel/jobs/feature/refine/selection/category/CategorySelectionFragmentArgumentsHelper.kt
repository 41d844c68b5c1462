package nz.co.fenrevel.jobs.feature.refine.selection.category

import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.wrapper.model.SearchParameter

/**
 * The [SearchParameter] stored in the arguments of [CategorySelectionFragment].
 */
val CategorySelectionFragment.searchParameter: SearchParameter
    get() = arguments!!.getParcelable<SearchParameter>("search_parameter") ?: throw IllegalStateException()

/**
 * The [SearchInfo] stored in the arguments of [CategorySelectionFragment].
 */
val CategorySelectionFragment.searchInfo: SearchInfo
    get() = arguments!!.getParcelable<SearchInfo>("search_info") ?: throw IllegalStateException()
