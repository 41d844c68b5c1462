/*
 * Looks up the Provider registered for the requested ViewModel class and returns a fresh instance
 * from it; an unregistered class makes create throw.
 */
package nz.co.fenrevel.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ForgotPasswordViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = creators[modelClass]?.get()
        if (viewModel is ViewModel) {
            // Unchecked because the map only types values as ViewModel; the entry's key being
            // modelClass is what makes it a T.
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Reached when no entry exists, since a null lookup fails the is check.
        throw RuntimeException("Unknown class ${modelClass.simpleName}. Please register this in ForgotPasswordViewModelModule")
    }

}
