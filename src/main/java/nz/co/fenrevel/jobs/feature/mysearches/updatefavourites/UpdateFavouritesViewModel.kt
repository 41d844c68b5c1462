/*
 * Drives a sheet that saves a search as a favourite, changes a saved search's email frequency, or
 * removes it. onViewShown must run first: it stores the search, decides from its favouriteId
 * whether it is already saved, and sends an options event into the store, which stateMapper turns
 * into a view state. The sheet reports picks through onEmailFrequencyChanged, and onSaveCtaClicked
 * maps that index through resource int arrays to an EmailFrequency before choosing add, update or
 * remove. Results come back as view events, either from Rx subscriptions held in a
 * CompositeDisposable cleared in onCleared, or through the listener callbacks the add use case
 * receives as this.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import timber.log.Timber

/**
 * The class holds a Context to read the option labels and values from resource arrays, and this
 * lint check is silenced for that field.
 */
@SuppressLint("StaticFieldLeak")
class UpdateFavouritesViewModel(
        initialState: UpdateFavouritesState,
        private val favouriteManager: FavouriteManager,
        private val searchesStoreManager: SearchesStoreManager,
        private val removeSearchesUseCase: RemoveSearchesUseCase,
        private val addToFavouritesUseCase: AddToFavouritesUseCase,
        private val undoDeleteSearchUseCase: UndoDeleteSearchUseCase,
        private val mySearchesAnalyticsLogger: MySearchesAnalyticsLogger,
        private val context: Context
) : ViewModel(),
        ScaffoldStoreViewModel<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent>,
        UpdateFavouritesDialogFragment.OnFavouriteUpdateListener {

    /**
     * Set only in onViewShown; it picks both the resource arrays and the branch taken in
     * onSaveCtaClicked.
     */
    private var isFavourite = false

    /**
     * Reading this or searchString before onViewShown throws UninitializedPropertyAccessException.
     */
    private lateinit var searchParams: Search

    private lateinit var searchString: String

    /**
     * A position in the current mode's option arrays, not an EmailFrequency int value.
     */
    private var selectedEmailFrequencyIndex = 0

    private val delegate = ScaffoldStoreViewModelDelegate<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent>(
            store = Store(initialState),
            stateMapper = ::stateMapper)

    /**
     * onViewShown replaces this default with whatever it is passed, including null, which makes
     * the update path throw.
     */
    private var favouriteType: FavouriteType? = FavouriteType.ATTRIBUTE_SEARCH

    private val disposables = CompositeDisposable()

    fun onViewShown(searchParams: Search, searchString: String, favouriteType: FavouriteType?) {
        mySearchesAnalyticsLogger.sendOpenScreenEvent("updateSearch")
        this.searchParams = searchParams
        this.searchString = searchString
        this.favouriteType = favouriteType

        // A null or empty favouriteId both count as not yet saved.
        isFavourite = searchParams.favouriteId?.isNotEmpty() ?: false
        // isFavourite must be assigned first, because getOptionsEvent reads it to choose the event
        // and the arrays.
        store.send(getOptionsEvent())
    }

    fun onEmailFrequencyChanged(selectedIndex: Int) {
        selectedEmailFrequencyIndex = selectedIndex
    }

    /**
     * The index is resolved against the same arrays the sheet showed; for example, index 2 with
     * three values reads values[2], while index 5 falls back to NONE.intValue and so becomes NONE.
     */
    fun onSaveCtaClicked() {
        val values = getOptionValues(isFavourite)
        val emailFrequency = getEmailFrequency(
                if (selectedEmailFrequencyIndex < values.size) values[selectedEmailFrequencyIndex] else EmailFrequency.NONE.intValue
        )
        if (isFavourite) {
            // For a saved search, a value that maps to UNKNOWN deletes it instead of updating.
            if (emailFrequency == EmailFrequency.UNKNOWN) {
                removeFavourite(searchParams, searchString)
            } else {
                // error() throws IllegalStateException if either the id or the type is null.
                updateFavourite(searchParams.favouriteId
                    ?: error("Required value was null."), favouriteType
                    ?: error("Required value was null."), emailFrequency)
            }
        } else {
            // The chosen frequency is written onto the Search object itself before the use case
            // runs; its outcome arrives through the listener callbacks below.
            searchParams.emailFrequency = emailFrequency
            addToFavouritesUseCase.execute(searchParams, searchString, this)
        }
    }

    private fun getOptionsEvent(): UpdateFavouritesEvent {
        return if (isFavourite) {
            // The preselected row is the position of the search's current frequency value, and !!
            // throws if that frequency is null.
            val values = context.resources.getIntArray(R.array.modify_favourite_dialog_values)
            selectedEmailFrequencyIndex = values.indexOf(searchParams.emailFrequency!!.intValue)
            UpdateFavourites(
                    options = context.resources.getStringArray(R.array.modify_favourite_dialog),
                    selectedIndex = selectedEmailFrequencyIndex)
        } else {
            // A new save starts on the first option, the one the sheet shows checked; this view
            // model is shared by every sheet of the screen, so an earlier sheet's pick is dropped.
            selectedEmailFrequencyIndex = 0
            SaveToFavourites(options = context.resources.getStringArray(R.array.add_favourite_dialog))
        }
    }

    /**
     * This must use the same arrays as getOptionsEvent, or a stored index would map to the wrong
     * value.
     */
    private fun getOptionValues(isFavourite: Boolean): IntArray {
        return context.resources.getIntArray(
                if (isFavourite)
                    R.array.modify_favourite_dialog_values
                else
                    R.array.add_favourite_dialog_values)
    }

    /**
     * Returns the first enum constant whose intValue matches; any unmatched value becomes NONE.
     */
    private fun getEmailFrequency(selectedOption: Int): EmailFrequency {
        EmailFrequency.values().forEach {
            if (it.intValue == selectedOption) {
                return it
            }
        }
        return EmailFrequency.NONE
    }

    @SuppressLint("CheckResult")
    private fun updateFavourite(favouriteId: String, favouriteType: FavouriteType, emailFrequency: EmailFrequency) {
        // toInt() throws NumberFormatException for a non-numeric id before the stream is built, so
        // the error handler below never sees it.
        val disposable = favouriteManager.update(favouriteId.toInt(), favouriteType, emailFrequency)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The local store is written only from a response that reports the update as
                // saved.
                if (it.isSaved) {
                    // Because this runs after observeOn, the local write starts on the main thread
                    // before subscribe's handler sends the view event.
                    updateEmailFrequency(it, favouriteId, emailFrequency)
                }
            }
            .doOnError {
                Timber.e(it, "Error while updating the Email Frequency")
            }
            .subscribe({
                Timber.i("UpdateFavouritesUseCase::::: updated $it")
                if (it.isSaved) {
                    sendViewEvent(OnEmailFrequencyUpdated(favouriteId, emailFrequency))
                } else {
                    // A response that isn't saved is reported as an error carrying its
                    // errorDescription.
                    sendViewEvent(OnError(java.lang.Exception(it?.errorDescription)))
                }
            }, {
                sendViewEvent(OnError(it))
            })
        // Registering the subscription lets onCleared dispose a request still in flight.
        disposable.addTo(disposables)
    }

    @SuppressLint("CheckResult")
    private fun removeFavourite(search: Search, searchString: String) {
        // Only delivery is moved to the main thread; where the removal runs depends on the use
        // case's stream.
        val disposable = removeSearchesUseCase.execute(search)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isRemoved ->
                    if (isRemoved) {
                        sendViewEvent(OnFavouriteRemoved(search.favouriteId ?: error("Required value was null.")))
                        // The search is kept for undo only after the removal succeeded.
                        undoDeleteSearchUseCase.saveSearchToUndoLater(search, searchString)
                    } else {
                        sendViewEvent(OnError(java.lang.Exception("Error while removing the favourite")))
                    }
                },
                { error ->
                    sendViewEvent(OnError(error))
                })
        disposable.addTo(disposables)
    }

    private fun updateEmailFrequency(response: FavouritesUpdateResponse, favouriteId: String, emailFrequency: EmailFrequency) {
        // Neither success nor failure of this local write reaches the view.
        val disposable = searchesStoreManager.updateFavourite(favouriteId, emailFrequency)
                .subscribe()
        disposable.addTo(disposables)
    }

    override fun onCleared() {
        // clear() disposes every pending subscription but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * These callbacks are how addToFavouritesUseCase reports back, since onSaveCtaClicked passes
     * this as its listener.
     */
    override fun onFavouriteAdded(favouriteId: String, favouriteType: FavouriteType, emailFrequency: EmailFrequency) {
        sendViewEvent(OnFavouriteAdded(favouriteId, favouriteType, emailFrequency))
    }

    override fun onEmailFrequencyUpdated(favouriteId: String, emailFrequency: EmailFrequency) {
        sendViewEvent(OnEmailFrequencyUpdated(favouriteId, emailFrequency))
    }

    override fun onFavouriteRemoved(favouriteId: String) {
        sendViewEvent(OnFavouriteRemoved(favouriteId))
    }

    override fun onError(throwable: Throwable) {
        sendViewEvent(OnError(throwable))
    }

    companion object {

        /**
         * Branch order matters: a state that is both loading and a favourite maps to ShowLoading.
         */
        fun stateMapper(modelState: UpdateFavouritesState): UpdateFavouritesViewState {
            return when {
                modelState.isLoading -> ShowLoading()
                modelState.isFavourite -> ShowUpdateFavourites(
                        options = modelState.options,
                        selectedIndex = modelState.selectedIndex)
                else -> ShowSaveToFavourites(options = modelState.options)
            }
        }

    }

    /**
     * Store and LiveData all come from the delegate, so the view and this view model share one
     * store.
     */
    override val store: Store<UpdateFavouritesState, UpdateFavouritesEvent>
        get() = delegate.store

    override val viewEventLiveData: LiveData<Event<UpdateFavouritesViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<UpdateFavouritesViewState, UpdateFavouritesViewState>>
        get() = delegate.viewStateStatefulLiveData

    override fun sendViewEvent(event: UpdateFavouritesViewEvent) {
        delegate.sendViewEvent(event)
    }
}
