package nz.co.fenrevel.jobs.feature.mysearches.usecases

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.feature.mysearches.presentation.EmptyViewToShow
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.SearchesToShow

object GetSearchesByTypeUseCase {

    /**
     * Note: This implementation currently assumes that MySearchesViewState will always contain all your saved and favourite searches.
     * If this ever changes, you'll need to start making API calls from within this method
     */
    fun execute(searchType: SearchType, viewStateWithAllSearches: BehaviorSubject<MySearchesViewState>): Observable<MySearchesViewState> {
        return when (searchType) {
            // ALL passes the subject through as is, so every emission reaches subscribers
            // unfiltered.
            SearchType.ALL -> viewStateWithAllSearches
            else -> viewStateWithAllSearches.map { state ->
                if (state !is SearchesToShow) {
                    // States other than SearchesToShow carry no searches to filter, so they pass
                    // through untouched.
                    state
                } else {

                    val searchesWithCorrectType = state.searches.filter {
                        it.searchType == searchType
                    }

                    // When nothing matches the type, the empty view replaces an empty list; e.g.
                    // three searches, none of this type, yields EmptyViewToShow.
                    if (searchesWithCorrectType.isEmpty()) EmptyViewToShow(state.isLoggedIn)
                    else state.copy(searches = searchesWithCorrectType)
                }
            }
        }
    }

}
