/*
 * Builds a ViewModelFactory only through newInstance, which wraps the lazily provided view model
 * it is given.
 */
package nz.co.fenrevel.jobs.common;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.Factory;

public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  @Override
  public ViewModelFactory<T> get() {
    // Has no view model provider to wrap, so any request through get fails at runtime.
    throw new RuntimeException("ViewModelFactory must be provided explicitly.");  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Lazy<T> viewModelProvider) {
    return new ViewModelFactory<T>(viewModelProvider);
  }
}
