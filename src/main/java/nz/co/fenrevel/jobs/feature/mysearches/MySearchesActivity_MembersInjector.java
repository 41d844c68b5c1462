/*
 * Static setters that assign the view-model factory and the search-info use case directly into
 * MySearchesActivity fields, overwriting any existing value without a null check.
 */
package nz.co.fenrevel.jobs.feature.mysearches;

import nz.co.fenrevel.jobs.dagger.ViewModelFactory;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;

public final class MySearchesActivity_MembersInjector {
  public static void injectViewModelFactory(MySearchesActivity instance,
      ViewModelFactory<MySearchesViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetSearchInfoUseCase(MySearchesActivity instance,
      GetSearchInfoUseCase getSearchInfoUseCase) {
    instance.getSearchInfoUseCase = getSearchInfoUseCase;
  }
}
