/*
 * Reads back the builder's arguments. Both functions throw if the fragment has no arguments, and a
 * missing search parameter raises IllegalStateException.
 */
package nz.co.fenrevel.jobs.feature.refine.selection

import nz.co.fenrevel.wrapper.model.SearchParameter

fun JobTypeSelectionDialogFragment.getSearchParameter(): SearchParameter {
  val args = arguments!!
  val value: SearchParameter?  = args.getParcelable("search_parameter")
  if (value == null) {
    throw IllegalStateException()
  }
  return value
}

fun JobTypeSelectionDialogFragment.getSelectedParamValues(): ArrayList<*> {
  val args = arguments!!
  return args.getSerializable("search_values") as ArrayList<*>
}
