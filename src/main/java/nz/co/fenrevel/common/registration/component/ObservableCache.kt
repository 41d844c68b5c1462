/*
 * Holds at most one RxJava Observable of any element type; get casts it to the caller's type, or
 * returns null when empty.
 */
package nz.co.fenrevel.common.registration.component

import io.reactivex.Observable

class ObservableCache {

    private var observable: Observable<*>? = null

    fun <K> get(): Observable<K>? {
        return observable as? Observable<K>
    }

    fun put(toCache: Observable<*>) {
        observable = toCache
    }

    fun clear() {
        observable = null
    }
}
