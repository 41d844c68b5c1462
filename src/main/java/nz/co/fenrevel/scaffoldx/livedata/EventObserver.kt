/*
 * Observer that passes an Event's content to the callback only when contentIfNotHandled returns
 * non-null.
 */
package nz.co.fenrevel.scaffoldx.livedata

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
  override fun onChanged(event: Event<T>) {
    event?.contentIfNotHandled?.let {
      onEventUnhandledContent(it)
    }
  }
}
