package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Creates a [LiveData] that can give a pair representing the previous
 * and current values of the original data.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun <T> LiveData<T>.stateful(first: T): LiveData<Pair<T, T>> {
    val result = MediatorLiveData<Pair<T, T>>()
    var previous: T = first
    // With first = 0, emitting 1 then 2 gives (0, 1) then (1, 2). A null emission throws.
    result.addSource(this) { new ->
        result.value = previous to new!!
        previous = new
    }
    return result
}
