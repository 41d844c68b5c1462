package nz.co.fenrevel.scaffold

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds a [Reducible] state; [send] reduces it with an event and tells the subscribers, on the
 * sending thread.
 */
class Store<S : Reducible<E, S>, E>(initialState: S) {

    @Volatile
    var state: S = initialState
        private set

    private val subscribers = CopyOnWriteArrayList<(S) -> Unit>()

    fun send(event: E) {
        synchronized(this) {
            state = state.reduce(event)
            val newState = state
            subscribers.forEach { it(newState) }
        }
    }

    /**
     * Replaces the state (e.g. with one restored from saved instance state) and tells the subscribers.
     */
    fun restore(restoredState: S) {
        synchronized(this) { state = restoredState }
        subscribers.forEach { it(restoredState) }
    }

    /**
     * The subscriber gets the current state at once, then every new one.
     */
    fun subscribe(subscriber: (S) -> Unit) {
        subscribers.add(subscriber)
        subscriber(state)
    }

    fun unsubscribe(subscriber: (S) -> Unit) {
        subscribers.remove(subscriber)
    }
}
