package nz.co.fenrevel.jobs.database.manager

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.sql.SQLException
import java.util.Date
import nz.co.fenrevel.jobs.common.data.SearchMetadata
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.util.toRoom
import nz.co.fenrevel.jobs.feature.home.util.toSearch
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager
import nz.co.fenrevel.wrapper.util.EmailFrequency
import timber.log.Timber

/**
 * Class which helps persist and get searches from Database
 */
class SearchesStoreManager(
    private val appConfig: AppConfig,
    private val searchesStoreDao: SearchesStoreDao,
    private val session: Session,
    private val searchMetadataManager: SearchMetadataManager,
    private val categoriesManager: CategoriesManager,
    private val localitiesManager: LocalitiesManager,
    private val context: Context
) {
    /**
     * Set only by getAllSearchesForHome and getAllSearches. Reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var searchMetadata: SearchMetadata

    /**
     * Keeps all searches in memory so that we dont hit DB every time
     */
    private var allSearches: List<Search> = emptyList()

    /**
     * Disposables for Room DB
     */
    private val disposables = CompositeDisposable()

    init {
        // Starts filling the cache when the object is built. Until the first emission, allSearches
        // is empty.
        refreshAllSearches()
    }

    @SuppressLint("CheckResult")
    private fun refreshAllSearches() {
        // Drops the previous subscription so that only one stream keeps overwriting allSearches
        // when this runs again.
        disposables.clear()
        // Anonymous users read rows stored under the empty member id.
        searchesStoreDao
            .getAllSearches(session.memberUserId ?: "")
            .map { searches -> searches.map { it.toSearch() } }
            .subscribeOn(Schedulers.io())
            .subscribe { searches -> allSearches = searches }
            .addTo(disposables)
    }

    fun saveSearch(newSearch: Search?): Completable {
        return Completable.fromCallable {
            if (newSearch != null) {
                newSearch.dateModified = Date()
                newSearch.memberId =
                    session.memberUserId ?: "" //default empty for anonymous searches

                // A recent search matching an existing favourite is stored as that favourite. It
                // reuses the favourite's keyword, email frequency and favouriteId, so no duplicate
                // row is created.
                if (newSearch.searchType == SearchType.RECENT_SEARCH) {
                    //check for exists favourite, to avoid duplication of same items
                    allSearches.find {
                        it.searchType == SearchType.FAVOURITE_SEARCH && !it.isDifferentSearch(
                            newSearch
                        )
                    }.let {
                        if (it != null) {
                            //its same so make sure it is marked as favourite

                            //make searchType= Favourite
                            newSearch.searchType = SearchType.FAVOURITE_SEARCH

                            //make sure we have same keyword and email frequency
                            newSearch.keyword = it.keyword
                            newSearch.emailFrequency = it.emailFrequency

                            //same favouriteId, so we don't create new entry on server for same
                            newSearch.favouriteId = it.favouriteId
                        }
                    }
                }

                save(newSearch)
            }
            // Completable.fromCallable ignores this value. A null search completes without writing
            // anything.
            return@fromCallable newSearch
        }.subscribeOn(Schedulers.io())
    }

    fun restoreSearch(newSearch: Search): Completable {
        return Completable.fromCallable {
            newSearch.memberId = session.memberUserId ?: ""
            save(newSearch)
        }.subscribeOn(Schedulers.io())
    }

    fun updateSearchAsFavourite(search: Search): Completable {
        return Completable.fromCallable {
            search.searchType = SearchType.FAVOURITE_SEARCH
            search.memberId = session.memberUserId ?: ""
            save(search)
        }.subscribeOn(Schedulers.io())
    }

    fun updateFavourite(
        favouriteId: String,
        emailFrequency: EmailFrequency
    ): Completable {
        return searchesStoreDao.updateFavourite(favouriteId, emailFrequency.stringValue)
            .subscribeOn(Schedulers.io())
    }

    fun getFavouriteSearch(favouriteId: String): Search {
        // Looks only in the in-memory cache. That cache fills asynchronously, so it may lag the
        // database and throw IllegalStateException for a row that was just written.
        return checkNotNull(allSearches.find { it.favouriteId == favouriteId })
    }

    fun removeRecentSearch(search: Search): Single<Boolean> {
        return Single.fromCallable { remove(search) }
            .subscribeOn(Schedulers.io())
    }

    fun removeFavouriteSearch(favouriteId: String): Completable {
        return searchesStoreDao.deleteSearchesByFavouriteId(favouriteId)
            .subscribeOn(Schedulers.io())
    }

    fun mergeAnonymousRecentSearches(): Completable {
        // Refreshes the cache afterwards so the merged rows, now under the member id, show up in
        // allSearches.
        return searchesStoreDao.mergeAnonymousRecentSearches(session.memberUserId ?: "")
            .doOnComplete { refreshAllSearches() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Used for home screen. Here we fetch search metadata for keyword tokens which helps reducing code at UI
     */
    fun getAllSearchesForHome(): Flowable<List<Search>> {
        // blockingFirst waits on the calling thread, because subscribeOn below only moves the DAO
        // stream.
        searchMetadata =
            searchMetadataManager.readSearchMetaData().blockingFirst()

        return searchesStoreDao.getAllSearchesFlowable(
            session.memberUserId ?: "",
            appConfig.home.maxSearchesToShow
        )
            .map { searches ->
                searches.map { it.toSearch(context, searchMetadata, localitiesManager, categoriesManager) }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Here we fetch search metadata for keyword tokens which helps reducing code at UI
     */
    fun getAllSearches(): Flowable<List<Search>> {
        searchMetadata = searchMetadataManager.readSearchMetaData().blockingFirst()

        //read all searches of the current member from room
        return searchesStoreDao.getAllSearches(session.memberUserId ?: "")
            .map { searches ->
                searches.map { it.toSearch(context, searchMetadata, localitiesManager, categoriesManager) }
            }
            .subscribeOn(Schedulers.io())
    }

    fun getAllSearchesToRefresh(searchType: SearchType): Single<List<Search>> {
        // This is a snapshot of the cache at call time, not a fresh database read.
        return Single.just(allSearches.filter { it.searchType == searchType })
    }

    fun refreshSearchesBySearchType(
        searchType: SearchType,
        searches: List<Search>
    ): Completable {
        return searchesStoreDao.deleteAllSearchesByType(session.memberUserId ?: "", searchType.name)
            .subscribeOn(Schedulers.io())
            .andThen(
                // The insert runs after the delete completes.
                // Each search is stamped with the current member id before it is converted.
                Completable.fromCallable {
                    val roomSearches = searches.map {
                        it.memberId = session.memberUserId ?: ""
                        it.toRoom()
                    }
                    searchesStoreDao.insert(roomSearches)
                }.subscribeOn(Schedulers.io())
            )
    }

    fun removeOldestSearchesObservable() = Observable.fromCallable { removeOldestSearches() }
        .subscribeOn(Schedulers.io())

    private fun removeOldestSearches(): Boolean {
        var deleted = false
        try {
            Timber.i("deleting old searches")
            val memberUserId = session.memberUserId
            // Anonymous searches are stored with an empty member id, so they need their own query.
            // Both branches trim only RECENT_SEARCH rows, using maxSearchesToShow.
            if (memberUserId == null) {
                searchesStoreDao.deleteOldestAnonymousRecentSearches(
                    appConfig.home.maxSearchesToShow,
                    SearchType.RECENT_SEARCH.name
                )
            } else {
                searchesStoreDao.deleteOldestSearchesByType(
                    memberUserId,
                    appConfig.home.maxSearchesToShow,
                    SearchType.RECENT_SEARCH.name
                )
            }
            // Reached only if the DAO call did not throw. Only SQLException is swallowed here,
            // giving false; any other exception propagates to the Observable.
            deleted = true
        } catch (e: SQLException) {
            // no-op
        }
        return deleted
    }

    /**
     * Saves the next search to storage
     *
     * @param newSearch the new search
     */
    private fun save(newSearch: Search) {
        Timber.i("inserting search::$newSearch")
        searchesStoreDao.insertOrUpdate(newSearch.toRoom())
    }

    /**
     * Removes a search from storage
     *
     * @param search search to remove
     * @return if it is successfully removed
     */
    private fun remove(search: Search): Boolean {
        val rowsDeleted = searchesStoreDao.delete(search.toRoom())
        // Returns true only when exactly one row was deleted. No matching row gives false.
        return rowsDeleted == 1
    }

}
