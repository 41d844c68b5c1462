/*
 * Saves a search as a favourite on the server and reports the outcome to an optional listener. The
 * request is built from the search's email frequency, the given search string and the job search
 * type, then sent on the io scheduler. When the response says the search was saved, doOnNext
 * starts the local store update before the listener's onFavouriteAdded runs. The caller keeps the
 * returned Disposable and can dispose it to stop the request and the callbacks.
 */
package nz.co.fenrevel.jobs.feature.home.usecases

import android.annotation.SuppressLint
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.UpdateFavouritesDialogFragment
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.SearchType

class AddToFavouritesUseCase(
    private val searchesStoreManager: SearchesStoreManager,
    private val favouriteManager: FavouriteManager
) {

    @SuppressLint("CheckResult")
    fun execute(
        search: Search,
        searchString: String,
        listener: UpdateFavouritesDialogFragment.OnFavouriteUpdateListener?
    ): Disposable {
        val requestBuilder = SaveSearchRequest.Builder()
        // The search's emailFrequency must already be set: the !! here throws at once, before any
        // request is made.
        requestBuilder.setEmailFrequency(search.emailFrequency!!)
        requestBuilder.setSearchString(searchString)
        requestBuilder.setSearchType(SearchType.JOB)
        return favouriteManager.save(requestBuilder.build())
            .subscribeOn(Schedulers.io())
            .doOnNext { saveAsFavouriteToStore(it, search, checkNotNull(search.emailFrequency)) }
            .subscribe({
                // A response that arrives but is not saved becomes an error carrying the server's
                // description, so the listener sees it through onError, the same way as a failed
                // request.
                if (it.isSaved) {
                    listener?.onFavouriteAdded(
                        it.searchId,
                        FavouriteType.fromInt(it.favouriteType),
                        checkNotNull(search.emailFrequency)
                    )
                } else listener?.onError(Exception(it.errorDescription))
            }, { listener?.onError(it) })
    }

    private fun saveAsFavouriteToStore(
        favouritesUpdateResponse: FavouritesUpdateResponse,
        search: Search?,
        emailFrequency: EmailFrequency
    ) {
        // Only a saved response changes anything. It updates the passed Search so that its
        // favouriteId holds the new searchId, then starts the store write without waiting for it
        // or checking its result.
        if (favouritesUpdateResponse.isSaved && search != null) {
            search.emailFrequency = emailFrequency
            search.favouriteId = favouritesUpdateResponse.searchId
            searchesStoreManager.updateSearchAsFavourite(search)
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }
}
