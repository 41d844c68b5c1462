package nz.co.fenrevel.common.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LifecycleExtensions {

	/**
	 * Helper extension method to prevent the null checking you'd normally need to do
	 * to safely unbox live data objects, i.e.
	 *
	 * ```
	 * viewModel.myLiveData.observe(this) { if (it != null) { ... } }
	 * ```
	 *
	 * This accepts a method to invoke with a non-null parameter, such that no null
	 * checking required: i.e.
	 *
	 * ```
	 * viewModel.myLiveData.observeNonNull(this) { ... }
	 * ```
	 *
	 * @param lifecycleOwner
	 * the lifecycle owner to use while observing
	 *
	 * @param onItem
	 * the observer logic to be executed when the emitted item is non-null
	 */
	fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner , onItem: ((T) -> Unit)) {
		// Null emissions are dropped, so onItem never runs for them and keeps the last non-null
		// value it saw.
		observe(lifecycleOwner, Observer {
			if (it != null) onItem(it)
		})
	}
}
