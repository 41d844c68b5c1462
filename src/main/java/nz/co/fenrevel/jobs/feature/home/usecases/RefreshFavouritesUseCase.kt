/*
 * Refreshes the stored favourite searches from the server and returns the server's list. The
 * remote and stored favourites are fetched on separate threads and zipped. Each remote search
 * takes the dateModified of the stored search with the same favouriteId. The store is rewritten
 * only when the two lists differ in size or a remote favourite has no stored match.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.util.toSearchList
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import timber.log.Timber

class RefreshFavouritesUseCase(
    private val searchesStoreManager: SearchesStoreManager,
    private val favouriteManager: FavouriteManager
) {

    @SuppressLint("CheckResult")
    fun execute(): Single<List<Search>> {
        // A response without favourites gives an empty list, and single emits an empty list if the
        // source completes without emitting. A failed retrieve is logged and then still fails the
        // zip.
        val responseFavSearches = favouriteManager.retrieve().subscribeOn(Schedulers.newThread())
            .map {
                it.favouriteSearches?.toSearchList() ?: emptyList()
            }
            .single(emptyList())
            .doOnError { Timber.i(it, "Error while retrieving favourites to refresh") }

        val storeFavSearches = searchesStoreManager.getAllSearchesToRefresh(SearchType.FAVOURITE_SEARCH)
            .subscribeOn(Schedulers.newThread())

        return Single.zip(
            responseFavSearches, storeFavSearches,
            BiFunction<List<Search>, List<Search>, Pair<Boolean, List<Search>>> { responseSearches, storeActive ->
                var allDataUpdated = (responseSearches.size != storeActive.size)
                // For example, three remote and three stored favourites where one remote id has no
                // stored match still flag an update, even though the sizes agree.
                responseSearches.forEach {
                    val storeActiveSearch = storeActive.firstOrNull { active -> active.favouriteId == it.favouriteId }
                    if (storeActiveSearch != null) {
                        it.dateModified = storeActiveSearch.dateModified
                    } else {
                        allDataUpdated = true
                    }
                }
                return@BiFunction Pair(allDataUpdated, responseSearches)
            }
        ).flatMap { pair ->
            if (pair.first) {
                // The store rewrite is started without waiting, so the remote list is emitted
                // whether or not the rewrite completes.
                searchesStoreManager.refreshSearchesBySearchType(
                    SearchType.FAVOURITE_SEARCH,
                    pair.second
                ).subscribe()
            }
            Single.just(pair.second)
        }.subscribeOn(Schedulers.io())
    }
}
