/*
 * Backs the my-searches screen: it holds a Store of MySearchesState, turns each state into a view
 * state through the companion stateMapper and sends one-off view events through the delegate.
 * Login changes drive when the searches list is observed. On login, anonymous recent searches are
 * merged and favourites refreshed before observation restarts; on logout it restarts at once. The
 * current list subscription lives in disposables, and every other subscription lives in
 * otherDisposables, so re-observing never cancels deletes, saves or refreshes. The tab position
 * recorded by onTabShown is attached to later analytics events.
 */
package nz.co.fenrevel.jobs.feature.mysearches

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger
import nz.co.fenrevel.jobs.feature.mysearches.presentation.AddToFavourites
import nz.co.fenrevel.jobs.feature.mysearches.presentation.EmptyViewToShow
import nz.co.fenrevel.jobs.feature.mysearches.presentation.Loading
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesEvent
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewEvent
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesViewState
import nz.co.fenrevel.jobs.feature.mysearches.presentation.OnRefreshCompleted
import nz.co.fenrevel.jobs.feature.mysearches.presentation.PromptToLogin
import nz.co.fenrevel.jobs.feature.mysearches.presentation.SearchesToShow
import nz.co.fenrevel.jobs.feature.mysearches.presentation.ShowMessage
import nz.co.fenrevel.jobs.feature.mysearches.presentation.ShowSearches
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.util.EmailFrequency
import org.greenrobot.eventbus.EventBus

class MySearchesViewModel(
        initialState: MySearchesState,
        private val searchStoreManager: SearchesStoreManager,
        private val removeSearchesUseCase: RemoveSearchesUseCase,
        private val refreshFavouritesUseCase: RefreshFavouritesUseCase,
        private val getSearchInfoUseCase: GetSearchInfoUseCase,
        private val undoDeleteSearchUseCase: UndoDeleteSearchUseCase,
        private val mySearchesAnalyticsLogger: MySearchesAnalyticsLogger,
        private val authManager: AuthManager) :
        ViewModel(), ScaffoldStoreViewModel<MySearchesState, MySearchesEvent, MySearchesViewState, MySearchesViewEvent> {
    /**
     * Every state change goes through this single Store, and the exposed store and live data all
     * come from this delegate, so views see states already mapped by stateMapper.
     */
    private val delegate =
            ScaffoldStoreViewModelDelegate<MySearchesState, MySearchesEvent, MySearchesViewState, MySearchesViewEvent>(Store(initialState), Companion::stateMapper)
    override val store = delegate.store
    override val viewEventLiveData = delegate.viewEventLiveData
    override val viewStateStatefulLiveData = delegate.viewStateStatefulLiveData

    // Subscription to the searches list; cleared whenever it is re-observed
    private val disposables = CompositeDisposable()
    /**
     * Holds the auth, refresh, delete, save and undo subscriptions; it is cleared only in
     * onCleared, unlike disposables.
     */
    private val otherDisposables = CompositeDisposable()

    /**
     * Stays 0 until onTabShown is first called; the undo and saved-search analytics calls read it
     * instead of taking a tab argument.
     */
    private var selectedTabPosition = 0

    init {
        // Each emitted login state restarts list observation, so the next ShowSearches carries the
        // current authManager.isLoggedIn value.
        val authSubscription = authManager
                .getLoginStatePublishSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoggedIn ->
                    if (isLoggedIn) {
                        // doFinally restarts observation whether the merge and refresh complete or
                        // fail, and the empty error handler keeps a failure from reaching the
                        // subscriber, so the list is still shown after a failed refresh.
                        searchStoreManager
                                .mergeAnonymousRecentSearches() // merge searches made while logged out
                                .andThen(refreshFavouritesUseCase.execute())
                                .doFinally { observeForSearchesChanges() }
                                .subscribe({}, {})
                                .addTo(otherDisposables)
                    } else {
                        observeForSearchesChanges()
                    }
                }
        authSubscription.addTo(otherDisposables)
    }

    /**
     * Safe to call repeatedly in the sense that observeForSearchesChanges clears the previous
     * subscription first, leaving one live list subscription.
     */
    fun onViewShown() {
        observeForSearchesChanges()
    }

    /**
     * OnRefreshCompleted is sent from doFinally, so the view is told the refresh ended on both
     * success and error; the data itself arrives through the getAllSearches subscription.
     */
    fun onViewRefreshed() {
        refreshFavouritesUseCase.execute()
                .doFinally { sendViewEvent(OnRefreshCompleted) }
                .subscribe({}, {})
                .addTo(otherDisposables)
    }

    private fun observeForSearchesChanges() {
        // Clearing first keeps at most one list subscription alive; without it, each login
        // emission or onViewShown call would add another and deliver duplicate ShowSearches
        // actions.
        disposables.clear()
        searchStoreManager
                .getAllSearches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { searches: List<Search> -> store.send(ShowSearches(authManager.isLoggedIn, searches)) },
                        {
                            // On error the store is not updated, so the previous state stays on
                            // screen and only a message is shown.
                            sendViewEvent(
                                    ShowMessage(R.string.home_get_searches_failed)
                            )
                        }
                )
                .addTo(disposables)
    }

    fun onTabShown(tabPosition: Int) {
        selectedTabPosition = tabPosition
        mySearchesAnalyticsLogger.sendOpenScreenEvent(tabPosition)
    }

    @SuppressLint("CheckResult")
    fun onSearchDeletedOrUpdated(search: Search, tabType: SearchType) {
        // A favourite search is routed to the save/update flow rather than removed.
        if (search.searchType == SearchType.FAVOURITE_SEARCH) {
            onSearchSaved(search, tabType)
        } else {
            mySearchesAnalyticsLogger.sendRemoveSearchEvent(tabType, search)

            // A false result means nothing was removed, and no message is sent in that case.
            removeSearchesUseCase.execute(search)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { result ->
                                if (result) {
                                    // The readable search string is built before the search is
                                    // handed to the undo use case, which stores it together with
                                    // the removed search.
                                    val searchStringToShowInMessage = getSearchInfoUseCase
                                            .execute(search)
                                            .toSearchString()
                                    undoDeleteSearchUseCase.saveSearchToUndoLater(search, searchStringToShowInMessage)

                                    // The message action calls undoDeletedSearch, which restores
                                    // whatever the undo use case last stored.
                                    sendViewEvent(
                                            ShowMessage(
                                                    message = R.string.search_removed_message,
                                                    actionTitle = R.string.undo_discard_action,
                                                    actionListener = { undoDeletedSearch() }
                                            )
                                    )
                                }
                            },
                            {
                                sendViewEvent(
                                        ShowMessage(R.string.search_removal_failed)
                                )
                            }
                    )
                    .addTo(otherDisposables)
        }
    }

    /**
     * Only sends an event; the view receiving AddToFavourites or PromptToLogin performs the next
     * step.
     */
    fun onSearchSaved(search: Search, tabType: SearchType) {
        mySearchesAnalyticsLogger.sendSaveOrUpdateSearchEvent(tabType, search)

        val isLoggedIn = authManager.isLoggedIn
        // isLoggedIn is read once, so both branches test the same value and exactly one of the two
        // events is sent.
        if (isLoggedIn) {
            sendViewEvent(
                    AddToFavourites(search)
            )
        } else if (!isLoggedIn) {
            sendViewEvent(
                    PromptToLogin(search)
            )
        }
    }

    /**
     * The save is started and forgotten: the result is not observed and nothing is sent to the
     * view.
     */
    fun onSearchClicked(search: Search, tabType: SearchType) {
        mySearchesAnalyticsLogger.sendSearchClickedEvent(tabType, search)

        searchStoreManager
                .saveSearch(search)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe()
                .addTo(otherDisposables)
    }

    fun undoDeletedSearch() {
        // Passing null returns a nullable pair whose first value is kept in otherDisposables and
        // whose second is reported to analytics; when nothing is returned, nothing is added and
        // analytics receive null.
        val removedSearch = undoDeleteSearchUseCase.execute(null)
        removedSearch?.first?.addTo(otherDisposables)

        mySearchesAnalyticsLogger.sendUndoRemoveSearchEvent(selectedTabPosition, removedSearch?.second)
    }

    fun onSavedSearchCreated(emailFrequency: EmailFrequency) {
        mySearchesAnalyticsLogger.sendCreateSavedSearchEvent(selectedTabPosition, emailFrequency)
    }

    fun onUpdateSavedSearch(emailFrequency: EmailFrequency) {
        mySearchesAnalyticsLogger.sendUpdateSavedSearchEvent(selectedTabPosition, emailFrequency)
    }

    fun onSavedSearchRemoved() {
        mySearchesAnalyticsLogger.sendRemoveSavedSearchEvent(selectedTabPosition)
    }

    /**
     * Both composites are cleared so no callback reaches the store after the view model is gone,
     * and the instance is removed from the default EventBus.
     */
    override fun onCleared() {
        disposables.clear()
        otherDisposables.clear()
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    override fun sendViewEvent(viewEvent: MySearchesViewEvent) = delegate.sendViewEvent(viewEvent)

    companion object {
        // Loading takes priority over the list. For example, isLoading false with an empty or null
        // list gives EmptyViewToShow(isLoggedIn), while isLoading false with three searches gives
        // SearchesToShow with those three. The !! in the last branch relies on the earlier branch
        // having already handled null.
        fun stateMapper(modelState: MySearchesState): MySearchesViewState =
                if (modelState.isLoading) {
                    Loading
                } else if (modelState.searches.isNullOrEmpty()) {
                    EmptyViewToShow(modelState.isLoggedIn)
                } else {
                    SearchesToShow(modelState.isLoggedIn, modelState.searches!!)
                }
    }
}
