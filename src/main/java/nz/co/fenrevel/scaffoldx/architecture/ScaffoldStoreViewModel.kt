package nz.co.fenrevel.scaffoldx.architecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import nz.co.fenrevel.scaffold.Reducible
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.livedata.Event

/**
 * A view model built on a [Store] of state [S] and events [E]: the state is mapped to a view state
 * [VS], and one-off view events [VE] are sent to the view.
 */
interface ScaffoldStoreViewModel<S : Reducible<E, S>, E, VS, VE> {

    val store: Store<S, E>

    val viewEventLiveData: LiveData<Event<VE>>

    /**
     * Pairs of (previous, current) view state; the previous one of the first pair is null.
     */
    val viewStateStatefulLiveData: LiveData<Pair<VS, VS>>

    val viewStateLiveData: LiveData<VS>
        get() = viewStateStatefulLiveData.map { it.second }

    fun sendViewEvent(event: VE)
}
