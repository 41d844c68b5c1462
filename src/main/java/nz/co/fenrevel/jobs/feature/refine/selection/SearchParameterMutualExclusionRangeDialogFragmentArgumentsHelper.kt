/*
 * Extension properties that read a selection dialog's values from its arguments Bundle by fixed
 * string keys. Required values throw IllegalStateException when absent. The optional ones give
 * null when the fragment has no arguments at all.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import nz.co.fenrevel.jobs.data.searchinfo.SearchParameterRangeInfo
import nz.co.fenrevel.wrapper.model.SearchParameter

val SearchParameterMutualExclusionRangeDialogFragment.searchParameter: SearchParameter
    get() = arguments!!.getParcelable<SearchParameter>("search_parameter") ?: throw IllegalStateException()

val SearchParameterMutualExclusionRangeDialogFragment.mutualExclusionSearchParameter: SearchParameter
    get() = arguments!!.getParcelable<SearchParameter>("mutual_exclusion_search_parameter") ?: throw IllegalStateException()

var SearchParameterMutualExclusionRangeDialogFragment.selectedSearchParameterRangeInfo: SearchParameterRangeInfo?
    get() = arguments?.getParcelable("selected_search_parameter_info")
    set(value) = arguments?.apply {
        if (value != null) {
            putParcelable("selected_search_parameter_info", value)
        } else remove("selected_search_parameter_info")
    }.let {}

val SearchParameterMutualExclusionRangeDialogFragment.dialogTitle: String
    get() = arguments!!.getString("search_parameter_dialog_title") ?: throw IllegalStateException()

/**
 * This is null only when there are no arguments. A missing key yields Bundle.getInt's default of
 * 0, not null; maxIndex behaves the same way.
 */
val SearchParameterMutualExclusionRangeDialogFragment.minIndex: Int?
    get() = arguments?.getInt("search_parameter_min_index")

val SearchParameterMutualExclusionRangeDialogFragment.maxIndex: Int?
    get() = arguments?.getInt("search_parameter_max_index")
