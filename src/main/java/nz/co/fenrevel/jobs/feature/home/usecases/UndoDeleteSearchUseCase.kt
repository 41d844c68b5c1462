/*
 * Keeps the most recently deleted search so it can be put back. saveSearchToUndoLater must be
 * called before execute. A favourite search is added again through AddToFavouritesUseCase, and any
 * other search is restored in local storage.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import io.reactivex.disposables.Disposable

import kotlin.Pair

import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment

class UndoDeleteSearchUseCase(
    private val addToFavouritesUseCase: AddToFavouritesUseCase,
    private val searchesStoreManager: SearchesStoreManager
) {

    private var search: Search? = null
    private var searchString: String = String()

    fun saveSearchToUndoLater(search: Search, searchString: String) {
        this.search = search
        this.searchString = searchString
    }

    fun execute(
        onFavouriteUpdateListener: UpdateFavouritesDialogFragment.OnFavouriteUpdateListener?
    ): Pair<Disposable, Search>? {
        // Returns null if nothing was saved. The saved search is not cleared, so a second call
        // restores it again.
        return search?.run search@{
            if (searchType == SearchType.FAVOURITE_SEARCH) {
                Pair(
                    addToFavouritesUseCase.execute(this, searchString, onFavouriteUpdateListener),
                    this
                )
            } else {
                Pair(searchesStoreManager.restoreSearch(this).subscribe(), this)
            }
        }
    }

}
