package nz.co.fenrevel.jobs.feature.home

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.data.SearchType
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.config.AppPreferences
import nz.co.fenrevel.jobs.data.BaseSelectableItem
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.jobs.data.bucket.BucketModel
import nz.co.fenrevel.jobs.data.searchinfo.SearchInfo
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.event.WatchlistUpdatedEvent
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.home.analytics.HomeAnalyticsLogger
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.model.isEmpty
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase
import nz.co.fenrevel.jobs.feature.home.util.SearchUtils
import nz.co.fenrevel.jobs.util.toSearch
import nz.co.fenrevel.jobs.util.updateKeyword
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.ListingManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.request.TrackApplyForAJobRequest
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

/**
 * Business logic class for the home screen
 */
@SuppressLint("StaticFieldLeak")
class HomeViewModel(
    initialState: HomeState,
    private val session: Session,
    private val appPreferences: AppPreferences,
    private val searchStoreManager: SearchesStoreManager,
    private val removeSearchesUseCase: RemoveSearchesUseCase,
    private val refreshFavouritesUseCase: RefreshFavouritesUseCase,
    private val closingSoonJobsUseCase: GetClosingSoonJobsUseCase,
    private val getSearchInfoUseCase: GetSearchInfoUseCase,
    private val undoDeleteSearchUseCase: UndoDeleteSearchUseCase,
    private val homeAnalyticsLogger: HomeAnalyticsLogger,
    private val searchMetadataManager: SearchMetadataManager,
    private val localitiesManager: LocalitiesManager,
    private val categoriesManager: CategoriesManager,
    private val searchManager: SearchManager,
    private val listingManager: ListingManager,
    private val processLocationDelegate: ProcessLocationDelegate,
    private val processCategoriesDelegate: ProcessCategoriesDelegate,
    private val appConfig: AppConfig,
    private val authManager: AuthManager,
    private val context: Context
) : ViewModel(),
    ProcessLocationDelegate by processLocationDelegate,
    ProcessCategoriesDelegate by processCategoriesDelegate,
    ScaffoldStoreViewModel<HomeState, HomeEvent, HomeViewState, HomeViewEvent> by ScaffoldStoreViewModelDelegate<
        HomeState, HomeEvent, HomeViewState, HomeViewEvent
        >(
        Store(initialState),
        Companion::stateMapper
    ) {

    // Holds one-shot work and the login subscription. It is only cleared in onCleared, so these
    // outlive any rebuild of the home stripes.
    private val otherDisposables = CompositeDisposable()
    // Owns the stripes pipeline and everything tied to it. It is cleared at the start of each
    // observeForHomeStripesChanges call, so only one pipeline is ever live.
    private val disposableForGetHomeStripes = CompositeDisposable()

    // Position handed to the next HomeDataToShow. Save and remove set it to the index of the
    // search acted on, while a click, see all or a rebuild resets it to 0.
    private var scrollTo = 0
    private var searches: List<Search>? = null

    // A BehaviorSubject replays its last list to a new combineLatest subscriber, so a rebuild can
    // render without waiting for a fresh closing soon fetch.
    private val closingSoonJobsPublishSubject = BehaviorSubject.create<List<JobListing>>()

    // Replays the latest filter result, so a rebuilt pipeline gets it at once.
    private val searchFiltersPublishSubject = BehaviorSubject.create<Search>()

    private var searchInfo = SearchInfo()

    private var searchCtaClicked = false

    init {
        authManager.getLoginStatePublishSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // True means the user has just logged in. False means logged out or anonymous.
                    if (it) {
                        /*
                          When login happens, do 4 things

                          1). First clear data and stop updating view via UI
                          2). Transfer anonymous searches to account
                          3). Refresh the favourites from server(containing combination of both local and
                          remote fetched favourites from local db)
                          4). Keep a single subscription
                             that will show home data updates based  on
                             database(coming from favourites flows) and closing soon jobs.
                         */
                        store.send(NoCorouselsToShow(true, HomeData()))
                        // The stripes pipeline starts only after the merge and favourites refresh
                        // end. doFinally also runs on error, so the home screen is rebuilt either
                        // way.
                        searchStoreManager.mergeAnonymousRecentSearches()
                            .andThen(refreshFavouritesUseCase.execute())
                            .doFinally { observeForHomeStripesChanges() }.subscribe({}, { Timber.e(it) })
                            .addTo(otherDisposables)
                    } else {
                        // With no account there is nothing to merge, so observation starts
                        // straight away.
                        store.send(NoCorouselsToShow(false, HomeData()))
                        observeForHomeStripesChanges()
                    }
                },
                Timber::e
            )
            .addTo(otherDisposables)
    }

    /**
     * tells whether we should show Yap promotion or not
     * @return true if we should show
     */
    fun canShowYapPromotion(): Boolean {
        // The interval is in hours, matching the hour division below.
        val yapInterval = appConfig.misc.yapPromotionDisplayInterval.toInt()
        val yapPromotionShownTime = appPreferences.getLastYapPromotionDisplayTime()
        val currentTime = Date().time
        // Milliseconds are turned into whole hours, with 1000 * 60 * 60 = 3,600,000 ms per hour.
        // Integer division truncates, so 47h59m counts as 47 and fails an interval of 48.
        return (currentTime - yapPromotionShownTime) / (1000 * 60 * 60) >= yapInterval
    }

    /**
     * gets yap apps playstore url
     * @return yap playstore url
     */
    fun getYapPlayStoreUrl(): String = appConfig.misc.yapPlayStoreUrl

    /**
     * save last date Yap promotion is shown
     */
    fun saveYapPromotionLastDisplayTime() {
        appPreferences.setLastYapPromotionDisplayTime(Date().time)
    }

    /**
     * Adds [Fragment.getLifecycle] of the calling [Fragment]
     * to [LifecycleObserver]
     * to enable the View to receive [Lifecycle.Event]s
     *
     * @param lifecycle of the [Fragment]
     */
    fun addLifeCycleListener(lifecycle: Lifecycle) {
        // Each call adds a new observer. The observer registers this ViewModel on EventBus at
        // ON_START and unregisters it at ON_STOP.
        lifecycle.addObserver(
            OnViewLifecycleChanges(
                this,
                homeAnalyticsLogger
            )
        )
    }

    /**
     * Should be called when the home view is shown
     */
    fun onViewShown() {
        // Rebuilds the pipeline on every show and replaces the previous one.
        observeForHomeStripesChanges()
        checkAndShowOnBoarding()
    }

    /**
     * analytics to track whether carousal is being shown to user
     */
    fun onCarousalDisplayed(oldViewState: HomeViewState?, newViewState: HomeViewState) {
        homeAnalyticsLogger.sendCarouselDisplayedEvent(oldViewState, newViewState)
    }

    override fun onCleared() {
        // Also covers a ViewModel cleared without a final ON_STOP.
        EventBus.getDefault().unregister(this)
        otherDisposables.clear()
        disposableForGetHomeStripes.clear()
        super.onCleared()
    }

    /**
     * Should be called by user
     * to pull to refresh home and update view data
     */
    fun onViewRefreshed() {
        // Closing soon jobs are refreshed after the favourites refresh whether or not it
        // succeeded. When logged out, only the filter count is refreshed.
        if (authManager.isLoggedIn) {
            refreshFavouritesUseCase.execute()
                .doFinally { refreshClosingSoonJobs() }
                .doOnError { e ->
                    Timber.e(e, "Error while refreshing home")
                }
                .subscribe({}, {})
                .addTo(otherDisposables)
        } else {
            this.publishSearchFiltersChanges()
        }
    }

    /**
     * Remove the given Search
     * @param search to be removed
     */
    @SuppressLint("CheckResult")
    fun onSearchRemoved(search: Search) {
        // Favourite searches are not deleted here. They go through the save flow, which asks the
        // view to favourite or prompts login.
        if (search.searchType == SearchType.FAVOURITE_SEARCH) {
            onSearchSaved(search)
            return
        }
        homeAnalyticsLogger.sendRemoveSearchEvent(search)
        // -1 when the list has not loaded yet or the search is not in it.
        scrollTo = searches?.indexOfFirst { it == search } ?: -1
        removeSearchesUseCase.execute(search)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e ->
                Timber.e(e, "Error while removing the search")
            }
            .subscribe({
                // Only a reported removal is stored for undo and offers the undo action.
                if (it) {
                    undoDeleteSearchUseCase.saveSearchToUndoLater(
                        search,
                        getSearchInfoUseCase.execute(search).toSearchString()
                    )
                    sendViewEvent(
                        ShowMessage(
                            R.string.search_removed_message, R.string.undo_discard_action, { undoDeletedSearch() }
                        )
                    )
                }
            }, {
                sendViewEvent(
                    ShowMessage(R.string.search_removal_failed)
                )
            }).addTo(otherDisposables)
    }

    /**
     * Handler when user has saved Search
     * @param search that has been saved
     */
    fun onSearchSaved(search: Search) {
        homeAnalyticsLogger.sendSaveOrUpdateSearchEvent(search)
        // The index is kept so the stripe can scroll back to this search on the next emission.
        scrollTo = searches?.indexOfFirst { it == search } ?: -1
        val isLoggedIn = authManager.isLoggedIn
        if (isLoggedIn) {
            sendViewEvent(
                AddToFavourites(search)
            )
        } else if (!isLoggedIn) {
            // This branch always runs when the first does not.
            sendViewEvent(PromptToLogin(search))
        }
    }

    /**
     * Handler when user has selected a Search
     * @param: search that has been selected
     */
    fun onSearchClicked(search: Search) {
        homeAnalyticsLogger.sendSearchClickedEvent(search)
        scrollTo = 0
        // subscribeOn applies wherever it sits in the chain, so the save still runs on io.
        searchStoreManager.saveSearch(search)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Timber.e(it, "Error while saving search to db")
            }
            .subscribe({}, {})
            .addTo(otherDisposables)
    }

    /**
     * Handler when user has clicked apply now button on closing soon job item
     * @param: Job that has been clicked to apply
     */
    fun onApplyNowClicked(closingSoonJob: JobListing) {
        homeAnalyticsLogger.sendApplyNowClickedEvent()
        // A null or blank applyUrl means the application goes through the app.
        val applyViaApp = closingSoonJob.applyUrl.isNullOrBlank()
        // Send analytics of whether the url has been clicked to be applied for
        // if it is through advertiser or through app
        listingManager.trackApplyForAJob(
            closingSoonJob.listingId,
            TrackApplyForAJobRequest(
                generateTrackingSessionId(),
                if (applyViaApp) {
                    TrackApplyForAJobRequest.Type.APPLY_VIA_APP
                } else {
                    TrackApplyForAJobRequest.Type.APPLY_VIA_WEBSITE
                },
                null
            )
        )
            .subscribe({}, { Timber.e(it, "Error while tracking apply for a job") })
            .addTo(otherDisposables)
        if (applyViaApp) {
            val jobProfileEnabled = appConfig.profile.isJobsProfileDuringApplyEnabled
            sendViewEvent(ApplyViaApp(jobProfileEnabled, closingSoonJob))
        } else {
            // applyUrl is non-blank in this branch, so it is not null.
            sendViewEvent(ApplyViaAdvertiser(closingSoonJob.applyUrl!!))
        }
    }

    /**
     * Analytics when user clicks on a closing soon job item
     */
    fun onClosingSoonJobClicked() {
        homeAnalyticsLogger.sendClosingSoonClickedEvent()
    }

    /**
     * Analytics when user clicks on see all
     */
    fun onSeeAllClicked() {
        scrollTo = 0
        homeAnalyticsLogger.sendSeeAllClickedEvent()
    }

    /**
     * Analytics when user swipes continue search stripe horizontally
     */
    fun onContinueSearchSwiped() {
        homeAnalyticsLogger.sendContinueSearchSwipedEvent()
    }

    /**
     * Analytics when user swipes closing soon stripe horizontally
     */
    fun onClosingSoonSwiped() {
        homeAnalyticsLogger.sendClosingSoonSwipedEvent()
    }

    /**
     * Analytics when user has created a saved search for particular frequency
     */
    fun onSavedSearchCreated(emailFrequency: EmailFrequency) {
        homeAnalyticsLogger.sendCreateSavedSearchEvent(emailFrequency)
    }

    /**
     * Analytics when user has updated/edited a saved search for particular frequency
     */
    fun onUpdateSavedSearch(emailFrequency: EmailFrequency) {
        homeAnalyticsLogger.sendUpdateSavedSearchEvent(emailFrequency)
    }

    /**
     * Analytics when user has removed a saved search
     */
    fun onSavedSearchRemoved() {
        homeAnalyticsLogger.sendRemoveSavedSearchEvent()
    }

    /**
     * undo deleted search
     */
    fun undoDeletedSearch() {
        // The result may be null. Its first part is the undo work to keep alive, and the second is
        // passed to analytics even when null.
        val recentSearchResult = undoDeleteSearchUseCase.execute(null)
        recentSearchResult?.first?.addTo(otherDisposables)
        homeAnalyticsLogger.sendUndoRemoveSearchEvent(recentSearchResult?.second)
    }

    /**
     * Analytics when user has clicked login cta
     */
    fun onLogin(source: String? = null) {
        homeAnalyticsLogger.sendLoginCtaClickedEvent(source)
    }

    /**
     * Analytics when user has clicked register cta
     */
    fun onRegister() {
        homeAnalyticsLogger.sendRegisterCtaClickedEvent()
    }

    /**
     * Update keyword when user has entered a search keyword
     * @param keyword that user has entered
     */
    fun onSearchKeywordEntered(keyword: String) {
        searchInfo.updateKeyword(keyword)
        publishSearchFiltersChanges()
    }

    /**
     * Handle when user wants to search jobs by values set on [searchInfo]
     */
    fun onClickSearchCta() {
        // onStop reads this flag to clear the filters once the user has left for the results.
        searchCtaClicked = true
        sendViewEvent(OnSearch(searchInfo))
    }

    /**
     * Handle by opening location selection sheet
     */
    fun onClickLocationSelector() {
        val searchParameter: SearchParameter =
            if (searchInfo.hasSearchParameterInfoFor("region")) {
                searchInfo.getAttributeInfo("region").searchParameter
            } else {
                SearchParameter()
            }
        sendViewEvent(
            OpenLocationRefineSheet(
                searchParameter,
                searchInfo
            )
        )
    }

    /**
     * When location selected gets called
     * @param selectedLocalities locality selected by user
     */
    fun onLocationSelected(selectedLocalities: List<BaseSelectableItem>) {
        applySelectedLocation(selectedLocalities, searchInfo)
        publishSearchFiltersChanges()
    }

    /**
     * Handle by opening category selection sheet
     */
    fun onClickOfCategorySelector() {
        val searchParameter: SearchParameter =
            if (searchInfo.hasSearchParameterInfoFor("category")) {
                searchInfo.getAttributeInfo("category").searchParameter
            } else {
                SearchParameter()
            }
        sendViewEvent(
            OpenCategoryRefineSheet(
                searchParameter,
                searchInfo
            )
        )
    }

    /**
     * When categories selected gets called
     * @param selectedCategories category selected by user
     */
    fun onCategoriesSelected(selectedCategories: List<BaseSelectableItem>) {
        applySelectedCategories(categoriesManager, selectedCategories, searchInfo)
        publishSearchFiltersChanges()
    }

    /**
     * Subscribes store for [HomeState] changes based on local db
     * @see [SearchesStoreManager.getAllSearchesForHome]
     */
    private fun observeForHomeStripesChanges() {
        scrollTo = 0
        // Disposes the previous combineLatest, closing soon fetch and oldest-search cleanup, so
        // repeated calls never stack subscriptions.
        disposableForGetHomeStripes.clear()
        // Tied to the stripes disposable, so a quick rebuild cancels a cleanup still running.
        searchStoreManager.removeOldestSearchesObservable()
            .subscribeOn(Schedulers.io())
            .subscribe().addTo(disposableForGetHomeStripes)
        val getAllSearchesObs = searchStoreManager.getAllSearchesForHome()
            .subscribeOn(Schedulers.io()).toObservable()

        // refresh Closing soon jobs and searchFilters publish subject and
        // combine them with latest DB emitted value and
        // apply changes to [HomeState], which eventually changes ViewState which updates UI
        publishSearchFiltersChanges()
        refreshClosingSoonJobs()

        // combineLatest emits only after all three sources have emitted once. That is why filter
        // failures still push an empty Search.
        Observable.combineLatest(
            searchFiltersPublishSubject,
            getAllSearchesObs, closingSoonJobsPublishSubject,
            Function3 { searchFilterData, searchStripeData, closingSoonJobs ->
                return@Function3 HomeData(
                    searchFiltersData =
                    SearchFiltersData(
                        searchFilterData
                    ),
                    searches = searchStripeData,
                    closingSoonJobs = closingSoonJobs
                )
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.e(it, "Error while updating home")
            }
            .subscribe({
                // Kept for the index lookups in onSearchRemoved and onSearchSaved.
                this.searches = it.searches

                val isEmpty = it.isEmpty()

                if (!isEmpty) {
                    store.send(
                        HomeDataToShow(
                            isLoggedIn = authManager.isLoggedIn,
                            data = it,
                            scrollTo = scrollTo
                        )
                    )
                } else if (isEmpty) {
                    // This branch always runs when the first does not.
                    store.send(NoCorouselsToShow(authManager.isLoggedIn, data = it))
                }
            }, {
                // An error ends this subscription. Stripes stay stale until the next rebuild from
                // onViewShown, login or a watchlist event.
                store.send(NoCorouselsToShow(authManager.isLoggedIn, HomeData()))
                sendViewEvent(ShowMessage(R.string.home_get_searches_failed))
            }).addTo(disposableForGetHomeStripes)
    }

    /**
     * Refresh closing soon jobs & publish the refreshed value
     */
    private fun refreshClosingSoonJobs() {
        closingSoonJobsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ jobs ->
                closingSoonJobsPublishSubject.onNext(jobs)
            }, {
                Timber.e(it, "Error while refreshing closing soon jobs")
            }).addTo(disposableForGetHomeStripes)
    }

    /**
     * Publishes latest changes of search filters
     * which later gets updated to home stripes
     */
    private fun publishSearchFiltersChanges() {
        searchManager.searchJobs(searchInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.e(it, "Error while updating home")
                // An empty Search keeps combineLatest fed, so the rest of home still renders when
                // the count request fails.
                searchFiltersPublishSubject.onNext(Search())
            }
            .subscribe({
                if (!it.isSuccessful) {
                    // An unsuccessful response is treated like an error.
                    searchFiltersPublishSubject.onNext(Search())
                } else {
                    val search: Search =
                        searchInfo.toSearch(SearchType.RECENT_SEARCH, null, "")
                    SearchUtils.toSearchWithLabels(
                        search,
                        context,
                        searchMetadataManager.readSearchMetaData().blockingFirst(),
                        localitiesManager,
                        categoriesManager
                    )

                    val searchResponse: SearchResponse? = it.body()
                    search.totalCount = searchResponse?.totalCount ?: 0
                    searchFiltersPublishSubject.onNext(search)
                }
            }, {}).addTo(otherDisposables)
    }

    /*
     * If we haven't seen home yet, that means, it is the first launch,
     * we will show the OnBoarding dialog
     */
    private fun checkAndShowOnBoarding() {
        if (!appPreferences.getHasSeenHome()) {
            sendViewEvent(ShowOnBoarding)
            // Set right after sending, so onboarding is shown once for as long as the preference
            // persists.
            appPreferences.setHasSeenHome(true)
        }
    }

    companion object {
        /**
         * Maps HomeState to HomeViewState
         *
         * @param modelState to map to HomeViewState
         */
        fun stateMapper(modelState: HomeState): HomeViewState {
            // Order matters: loading wins over empty, and empty wins over stripes.
            return when {
                modelState.isLoading -> {
                    ShowLoading
                }
                modelState.data.isEmpty() -> {
                    // An empty state still carries data, so the filter section can render.
                    ShowEmptyState(modelState.emptyHome, !modelState.isLoggedIn, modelState.data)
                }
                else -> {
                    ShowHomeStripes(
                        !modelState.isLoggedIn, modelState.data,
                        modelState.scrollTo
                    )
                }
            }
        }
    }

    /**
     * Called when Favourites event happens
     * Refreshes the home stripes when a favourite is added or removed
     *
     * @param event Cause of Event
     */
    @Subscribe(sticky = true)
    fun onEvent(event: WatchlistUpdatedEvent) {
        // The subscription is sticky, so an event posted while stopped is delivered when ON_START
        // registers again, and triggers a rebuild.
        when (event.eventType) {
            BucketModel.EventType.Add, BucketModel.EventType.Remove -> {
                observeForHomeStripesChanges()
            }
            else -> {
            }
        }
    }

    fun onStop() {
        if (searchCtaClicked) {
            // Resets the flag to false, so the clear runs once per search.
            searchCtaClicked = !searchCtaClicked
            // Home shows blank filters when the user returns from a search.
            searchInfo.clear()
            publishSearchFiltersChanges()
        }
    }

    private fun generateTrackingSessionId(): String {
        // Joins the session hash and token with a dash, for example hash 12345 and token "t1" give
        // "12345-t1".
        return "${session.hashCode()}-${session.externalTrackingToken}"
    }

    /**
     * ON Lifecycle events triggers HomeViewModel events
     *
     * @param subscriber to lifecycle changes
     * @param homeAnalyticsLogger to log events according to the view lifecycle
     */
    class OnViewLifecycleChanges(
        private val subscriber: HomeViewModel,
        private val homeAnalyticsLogger: HomeAnalyticsLogger
    ) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            homeAnalyticsLogger.sendOpenScreenEvent()
            // EventBus throws if the same subscriber registers twice, so a repeat ON_START is
            // guarded.
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // Unregistered first, so no watchlist event triggers a rebuild while onStop resets the
            // filters.
            EventBus.getDefault().unregister(subscriber)
            subscriber.onStop()
        }
    }
}
