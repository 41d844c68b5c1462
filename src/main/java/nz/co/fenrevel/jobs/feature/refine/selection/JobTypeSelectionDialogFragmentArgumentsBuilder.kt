/*
 * Packs the search parameter and the selected values into a Bundle, under the keys the argument
 * helpers read back. It then creates the dialog fragment with that Bundle as its arguments.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import android.os.Bundle
import nz.co.fenrevel.wrapper.model.SearchParameter

class JobTypeSelectionDialogFragmentArgumentsBuilder(searchParameter: SearchParameter,
                                                     selectedParamValues: ArrayList<*>) {
  /**
   * The same Bundle is returned by buildArguments and given to every fragment this builder
   * creates.
   */
  private val arguments: Bundle = Bundle()

  init {
    setSearchParameter(searchParameter)

    setSelectedParamValues(selectedParamValues)
  }

  private fun setSearchParameter(value: SearchParameter) = apply {
    arguments.putParcelable("search_parameter", value)
  }

  private fun setSelectedParamValues(value: ArrayList<*>) = apply {
    // Stored as Serializable, so the reader must cast it back to ArrayList.
    arguments.putSerializable("search_values", value)
  }

  fun buildArguments(): Bundle = arguments

  fun buildFragment(): JobTypeSelectionDialogFragment {
    val fragment = JobTypeSelectionDialogFragment()
    fragment.arguments = buildArguments()
    return fragment
  }
}
