package nz.co.fenrevel.scaffoldx.architecture

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event
import nz.co.fenrevel.scaffoldx.livedata.stateful

/**
 * The [ScaffoldStoreViewModel] machinery: maps each state of the [store] with the state mapper
 * (a null view state is skipped) and holds the view state and view events as LiveData. Values sent
 * off the main thread are posted to it.
 */
class ScaffoldStoreViewModelDelegate<S : Reducible<E, S>, E, VS, VE>(
    override val store: Store<S, E>,
    private var stateMapper: ((S) -> VS?)? = null
) : ScaffoldStoreViewModel<S, E, VS, VE> {

    private val viewState = MutableLiveData<VS>()

    private val viewEvents = MutableLiveData<Event<VE>>()

    override val viewStateLiveData: LiveData<VS>
        get() = viewState

    @Suppress("UNCHECKED_CAST")
    override val viewStateStatefulLiveData: LiveData<Pair<VS, VS>> =
        viewState.stateful<VS?>(null) as LiveData<Pair<VS, VS>>

    override val viewEventLiveData: LiveData<Event<VE>>
        get() = viewEvents

    init {
        store.subscribe(::onStateChanged)
    }

    private fun onStateChanged(state: S) {
        val mapper = stateMapper ?: return
        mapper(state)?.let { setOrPost(viewState, it) }
    }

    fun setStateMapper(mapper: (S) -> VS?) {
        stateMapper = mapper
        onStateChanged(store.state)
    }

    /**
     * Observes the view state with no lifecycle (for views that are not lifecycle owners).
     */
    fun observeViewState(observer: (VS) -> Unit) {
        viewState.observeForever(Observer { observer(it) })
    }

    override fun sendViewEvent(event: VE) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            viewEvents.value = Event(event)
        } else {
            Handler(Looper.getMainLooper()).post { viewEvents.value = Event(event) }
        }
    }

    private fun <T> setOrPost(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }
}
