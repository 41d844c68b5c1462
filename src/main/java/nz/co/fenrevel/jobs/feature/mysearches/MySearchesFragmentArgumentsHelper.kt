/*
 * Reads back the type stored by the builder; it throws if the arguments are missing or the entry
 * is absent.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import nz.co.fenrevel.jobs.data.SearchType

val MySearchesFragment.searchType: SearchType
    get() = arguments!!.getSerializable("search_type") as SearchType
