/*
 * Deletes a saved search. A favourite search with a non-blank favouriteId is removed through the
 * favourite manager and then from local storage. Any other search is removed from local storage
 * only. Callers get a Single telling whether the removal succeeded.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import android.annotation.SuppressLint

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import nz.co.fenrevel.wrapper.util.FavouriteType

class RemoveSearchesUseCase(
    private val searchesStoreManager: SearchesStoreManager,
    private val favouriteManager: FavouriteManager
) {

    @SuppressLint("CheckResult")
    fun execute(search: Search): Single<Boolean> {
        return if (search.searchType == SearchType.FAVOURITE_SEARCH
            && !search.favouriteId.isNullOrBlank()
        ) {
            // The id must parse as an Int or toInt throws NumberFormatException. single(false)
            // emits false if the stream completes with no response.
            favouriteManager.remove(search.favouriteId!!.toInt(), FavouriteType.ATTRIBUTE_SEARCH)
                .subscribeOn(Schedulers.io())
                .doOnNext { response ->
                    if (response.isRemoved) {
                        // The local copy is dropped only after the remote side reports removal.
                        // This inner subscription is neither returned nor disposed, so the Single
                        // does not wait for it.
                        searchesStoreManager.removeFavouriteSearch(search.favouriteId!!)
                            .subscribe()
                    }
                }
                .map { response -> response.isRemoved }
                .single(false)
        } else {
            searchesStoreManager.removeRecentSearch(search)
        }
    }
}
