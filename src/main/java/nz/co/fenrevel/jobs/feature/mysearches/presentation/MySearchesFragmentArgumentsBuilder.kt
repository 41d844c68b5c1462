/*
 * Builds a MySearchesFragment whose argument Bundle holds the given SearchType under the
 * "search_type" key, which the searchType extension later reads back.
 */
package nz.co.fenrevel.jobs.feature.mysearches.presentation

import android.os.Bundle
import nz.co.fenrevel.jobs.common.data.SearchType

internal class MySearchesFragmentArgumentsBuilder(searchType: SearchType) {
    private val arguments: Bundle = Bundle()

    init {
        setSearchType(searchType)
    }

    private fun setSearchType(type: SearchType): MySearchesFragmentArgumentsBuilder {
        // This key must match the one read by MySearchesFragment.searchType.
        arguments.putSerializable("search_type", type)
        return this
    }

    fun buildArguments(): Bundle = arguments

    fun buildFragment(): MySearchesFragment {
        val fragment = MySearchesFragment()
        fragment.arguments = buildArguments()
        return fragment
    }
}
