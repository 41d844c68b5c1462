package nz.co.fenrevel.jobs.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands the one view model that Dagger provides (lazily) to a ViewModelProvider.
 */
class ViewModelFactory<T : ViewModel> @Inject constructor(
    private val viewModelProvider: Lazy<T>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModelProvider.get() as VM
}
