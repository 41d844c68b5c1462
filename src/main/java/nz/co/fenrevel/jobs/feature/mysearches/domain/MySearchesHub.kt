package nz.co.fenrevel.jobs.feature.mysearches.domain

import io.reactivex.Observable
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState

/**
 * Gives each tab a stream of view states and receives user actions on its searches.
 */
public interface MySearchesHub {
    public fun getSearches(tabType: SearchType): Observable<MySearchesViewState>
    public fun onSearchClicked(search: Search, tabType: SearchType)
    public fun onSearchSaved(item: Search, tabType: SearchType)
    public fun onSearchDeleteOrUpdate(item: Search, tabType: SearchType)
    public fun onStartSearch()
    public fun onRegister()
    public fun onLogin()
}
