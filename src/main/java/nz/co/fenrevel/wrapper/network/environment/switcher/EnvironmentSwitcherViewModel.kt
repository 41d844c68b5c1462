/*
 * Drives an environment picker: the model state lives in a Store, and mapState reduces it into the
 * view state that the screen observes through the delegate's LiveData. Construction restores the
 * persisted selection and then fetches the CUTE environment list on the IO dispatcher. The fetch
 * reports its start, its result or its failure as store events. On success it checks that the
 * selected environment still exists, and if it does not, it sends a view event and falls back to
 * the default. User actions either write the selection to preferences or update the search term.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.CuteEnvironment
import nz.co.fenrevel.wrapper.network.environment.cute.CuteWrapper
import nz.co.fenrevel.wrapper.network.environment.cute.EnvironmentStatus
import nz.co.fenrevel.wrapper.network.environment.cute.Status
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import retrofit2.Response

class EnvironmentSwitcherViewModel(application: Application) :
    AndroidViewModel(application),
    ScaffoldStoreViewModel<EnvironmentSwitcherState, EnvironmentSwitcherEvent, EnvironmentSwitcherViewState, EnvironmentSwitcherViewEvent> {

    /**
     * Assigned in init before anything reads it; it is the persisted source of the selected
     * environment.
     */
    private val preferences: EnvironmentPreferences

    /**
     * Holds the model state; [mapState] reduces it into the [EnvironmentSwitcherViewState].
     */
    private val delegate = ScaffoldStoreViewModelDelegate<EnvironmentSwitcherState, EnvironmentSwitcherEvent, EnvironmentSwitcherViewState, EnvironmentSwitcherViewEvent>(
        Store(EnvironmentSwitcherState()),
        ::mapState
    )

    /**
     * The order matters: preferences must exist before the selection is read, and the selection is
     * sent before the fetch starts, so the availability check later sees it in the state.
     */
    init {
        preferences = EnvironmentPreferences(application.applicationContext)
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
        loadCuteList()
    }

    private fun loadCuteList() {
        // This runs on the IO dispatcher inside viewModelScope, so the call is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                store.send(OnCuteCallStarted)
                // The limit is 5 * 1000 = 5000 ms. A timeout throws TimeoutCancellationException,
                // which this catch also handles, so OnCuteCallError is sent.
                withTimeout(5 * 1_000L) {
                    val response: Response<List<EnvironmentStatus>> = CuteWrapper.api.listEnvironments()
                    if (response.isSuccessful) {
                        // A null body counts as an empty list, so the check below then keeps the
                        // selection only if it is a legacy environment.
                        val environments = response.body() ?: emptyList()
                        store.send(OnCuteListRetrieved(environments))

                        // Passes the store's state as read at this point, which holds the legacy
                        // list and the current selection.
                        checkSelectedEnvironmentIsAvailable(environments, store.state)
                    } else {
                        // Thrown so that an unsuccessful HTTP status shares the catch path: it is
                        // logged and followed by OnCuteCallError.
                        throw Exception("Cute response unsuccessful ${response.raw()}")
                    }
                }
            } catch (e: Exception) {
                Log.e(EnvironmentSwitcherViewModel::class.java.name, "Cute list API call failed", e)
                store.send(OnCuteCallError)
            }
        }
    }

    fun onEnvironmentSelected(environment: ApiEnvironment) {
        // Writes first and then reads back from preferences, so the state reflects what
        // preferences actually return.
        preferences.selectedEnvironment = environment
        store.send(OnSelectedEnvironmentLoaded(preferences.selectedEnvironment))
    }

    fun onSearchTermChanged(term: String) {
        store.send(OnSearchTermChanged(term))
    }

    /**
     * When the selected environment is neither one of the CUTE environments nor a legacy environment,
     * tells the view about it and falls back to the default environment.
     */
    @VisibleForTesting
    internal fun checkSelectedEnvironmentIsAvailable(
        allCuteEnvironments: List<EnvironmentStatus>,
        modelState: EnvironmentSwitcherState
    ) {
        // This is null when nothing is selected.
        val selectedWebsiteUrl = modelState.selectedEnvironment?.websiteUrl

        // A trailing slash is appended before comparing, so a CUTE url X matches a websiteUrl of
        // X/.
        if (allCuteEnvironments.none { "${it.url}/" == selectedWebsiteUrl }) {
            if (!modelState.legacyEnvironments.any { it.websiteUrl == selectedWebsiteUrl }) {
                sendViewEvent(
                    OnSelectedEnvironmentNonexistent(
                        modelState.selectedEnvironment!!.label,
                        ApiEnvironment.default.label
                    )
                )

                // Only the store state changes here; the persisted preference keeps the
                // unavailable environment.
                store.send(OnSelectedEnvironmentLoaded(ApiEnvironment.default))
            }
        }
    }

    companion object {

        /**
         * Converts the [EnvironmentStatus] object from CUTE into the common [ApiEnvironment]
         */
        private fun toApiEnvironment(status: EnvironmentStatus): ApiEnvironment {
            // The host is built as name.domain, for example name "dev" and domain "x" give
            // "dev.x".
            return CuteEnvironment("${status.name}.${status.domain}")
        }

        /**
         * Converts from the common [ApiEnvironment] into [DisplayableEnvironment] in order to update
         * the [ViewState]
         */
        private fun toDisplayableEnvironment(
            environment: ApiEnvironment,
            isSelected: Boolean,
            isStopped: Boolean = false
        ): DisplayableEnvironment {
            return DisplayableEnvironment(
                isSelected = isSelected,
                isStopped = isStopped,
                name = environment.label,
                url = environment.url,
                environment = environment
            )
        }

        /**
         * Keeps entries whose name or url contains the term, ignoring case under Locale.US, and
         * preserves their order. An empty term keeps every entry.
         */
        private fun List<DisplayableEnvironment>.search(term: String): List<DisplayableEnvironment> {
            val resultList = mutableListOf<DisplayableEnvironment>()
            forEach { environment ->
                val lower = term.toLowerCase(Locale.US)
                if (environment.name.toLowerCase(Locale.US).contains(lower) || environment.url.toLowerCase(Locale.US).contains(lower)) {
                    resultList.add(environment)
                }
            }
            return resultList
        }

        @VisibleForTesting
        internal fun mapState(modelState: EnvironmentSwitcherState): EnvironmentSwitcherViewState {
            val searchTerm = modelState.searchTerm
            // The loading flag is true only while the call runs, and the reachable flag only after
            // it succeeds, so both are false after an error.
            val isLoading = modelState.cuteListState == CuteListState.CallRunning
            val isCuteReachable = modelState.cuteListState == CuteListState.Success

            val cuteApiEnvironments = modelState.cuteEnvironments.map {
                // Pairs each environment with a stopped flag, which is true for any status other
                // than Running.
                toApiEnvironment(it) to (it.status != Status.Running)
            }

            val cuteEnvironments = cuteApiEnvironments.map {
                // Selection is decided by equality between the converted environment and the
                // selected ApiEnvironment.
                toDisplayableEnvironment(it.first, it.first == modelState.selectedEnvironment, it.second)
            }.search(modelState.searchTerm)

            val legacyEnvironments = modelState.legacyEnvironments.map {
                // Legacy entries use the default and are never marked as stopped.
                toDisplayableEnvironment(it, it == modelState.selectedEnvironment)
            }.search(modelState.searchTerm)

            return EnvironmentSwitcherViewState(
                searchTerm = searchTerm,
                isCuteLoading = isLoading,
                isCuteReachable = isCuteReachable,
                cuteEnvironments = cuteEnvironments,
                legacyEnvironments = legacyEnvironments
            )
        }
    }

    /**
     * This member and those below forward to the delegate, which owns the Store and the LiveData.
     */
    override val store: Store<EnvironmentSwitcherState, EnvironmentSwitcherEvent>
    get() = delegate.store

    override fun sendViewEvent(event: EnvironmentSwitcherViewEvent) = delegate.sendViewEvent(event)

    override val viewEventLiveData: LiveData<Event<EnvironmentSwitcherViewEvent>>
        get() = delegate.viewEventLiveData

    override val viewStateLiveData: LiveData<EnvironmentSwitcherViewState>
        get() = delegate.viewStateLiveData

    override val viewStateStatefulLiveData: LiveData<Pair<EnvironmentSwitcherViewState, EnvironmentSwitcherViewState>>
        get() = delegate.viewStateStatefulLiveData
}
