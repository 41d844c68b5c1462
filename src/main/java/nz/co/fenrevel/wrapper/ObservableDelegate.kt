/*
 * Read-only property delegate that exposes a produced value as an Observable which runs the
 * producer on the RxJava IO scheduler when subscribed.
 */
package nz.co.fenrevel.wrapper

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ObservableDelegate<T, V>(private val produceValue: () -> T) : ReadOnlyProperty<FenreVelWrapper, Observable<T>> {

    /**
     * Each property read creates a new cold Observable, so the producer runs again for every
     * subscription and nothing is cached.
     */
    override fun getValue(thisRef: FenreVelWrapper, property: KProperty<*>): Observable<T> {
        return Observable.fromCallable(produceValue).subscribeOn(Schedulers.io())
    }
}
