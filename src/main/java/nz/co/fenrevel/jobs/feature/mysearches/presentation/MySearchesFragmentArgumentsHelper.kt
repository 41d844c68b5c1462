/*
 * Reads back the SearchType that MySearchesFragmentArgumentsBuilder stored, and fails if the
 * fragment has no arguments.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import nz.co.fenrevel.jobs.common.data.SearchType

internal val MySearchesFragment.searchType: SearchType
    get() = arguments!!.getSerializable("search_type") as SearchType
        ?: throw IllegalStateException()
