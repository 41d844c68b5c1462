/*
 * Packs a SearchType into a Bundle under the key read by the searchType extension, and can create
 * a MySearchesFragment carrying it.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.os.Bundle
import nz.co.fenrevel.jobs.data.SearchType

class MySearchesFragmentArgumentsBuilder(searchType: SearchType) {

    private val arguments = Bundle()

    init {
        setSearchType(searchType)
    }

    private fun setSearchType(type: SearchType): MySearchesFragmentArgumentsBuilder {
        // This key must match the one read in MySearchesFragmentArgumentsHelper.
        arguments.putSerializable("search_type", type)
        return this
    }

    fun buildArguments(): Bundle {
        return arguments
    }

    /**
     * Every fragment built by the same builder receives that builder's single Bundle instance.
     */
    fun buildFragment(): MySearchesFragment {
        return MySearchesFragment().apply {
            arguments = buildArguments()
        }
    }
}
