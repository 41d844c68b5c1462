/*
 * Lets callers observe Event LiveData with a plain lambda, wrapped in EventObserver.
 */
package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<Event<T>>.observeEvent(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
  observe(lifecycleOwner, EventObserver(observer))
}
