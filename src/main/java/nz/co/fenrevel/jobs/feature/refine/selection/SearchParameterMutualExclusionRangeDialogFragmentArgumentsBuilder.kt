/*
 * Collects the dialog's arguments into one Bundle: init stores both parameters as Parcelables,
 * both value lists as Serializables and the title as a String, each under a fixed key.
 * buildArguments then hands back that same Bundle for the caller to add to.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.SearchParameter

class SearchParameterMutualExclusionRangeDialogFragmentArgumentsBuilder(
    searchParameter: SearchParameter,
    searchValues: ArrayList<*>,
    mutualExclusionSearchParameter: SearchParameter,
    mutualExclusionValues: ArrayList<*>,
    dialogTitle: String
) {
    /**
     * Created once per builder, and buildArguments returns this same instance, so entries the
     * caller adds afterwards land in it.
     */
    private val arguments: Bundle = Bundle()

    init {
        setSearchParameter(searchParameter)
        setSearchValues(searchValues)
        setMutualExclusionSearchParameter(mutualExclusionSearchParameter)
        setMutualExclusionValues(mutualExclusionValues)
        setDialogTitle(dialogTitle)
    }

    private fun setSearchParameter(value: SearchParameter) = apply {
        arguments.putParcelable("search_parameter", value)
    }

    /**
     * The value lists go in through putSerializable because ArrayList is Serializable and its
     * element type is not fixed here.
     */
    private fun setSearchValues(value: ArrayList<*>) = apply {
        arguments.putSerializable("search_values", value)
    }

    private fun setMutualExclusionSearchParameter(value: SearchParameter) = apply {
        arguments.putParcelable("mutual_exclusion_search_parameter", value)
    }

    private fun setMutualExclusionValues(value: ArrayList<*>) = apply {
        arguments.putSerializable("mutual_exclusion_values", value)
    }

    private fun setDialogTitle(value: String) = apply {
        arguments.putString("search_parameter_dialog_title", value)
    }

    fun buildArguments(): Bundle {
        return arguments
    }
}
