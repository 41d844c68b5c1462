package nz.co.fenrevel.scaffold

/**
 * A state that makes its next state from an event.
 */
interface Reducible<E, S> {
    fun reduce(event: E): S
}
