/*
 * Contract between the search screens and a shared source of saved-search state.
 */
package nz.co.fenrevel.jobs.feature.mysearches.util

import io.reactivex.Observable
import nz.co.fenrevel.jobs.data.SearchType
import nz.co.fenrevel.jobs.feature.home.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.MySearchesViewState

interface MySearchesHub {
    /**
     * Emits view states for a single search type.
     */
    fun getSearches(searchType: SearchType): Observable<MySearchesViewState>
    /**
     * The save, delete-or-update and click methods each take the search and its type.
     */
    fun onSearchSaved(search: Search, searchType: SearchType)
    fun onSearchDeleteOrUpdate(search: Search, searchType: SearchType)
    fun onSearchClicked(search: Search, searchType: SearchType)
}
