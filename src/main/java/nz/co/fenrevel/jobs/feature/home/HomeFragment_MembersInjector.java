/*
 * Sets three dependencies on a HomeFragment by writing its fields directly, one independent static
 * method per field.
 */
package nz.co.fenrevel.jobs.feature.home;

import nz.co.fenrevel.jobs.dagger.ViewModelFactory;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;

public final class HomeFragment_MembersInjector {
  /**
   * Assigns the field without a setter, so the field must stay non-private for this class to
   * compile.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelFactory<HomeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetSearchInfoUseCase(HomeFragment instance,
      GetSearchInfoUseCase getSearchInfoUseCase) {
    instance.getSearchInfoUseCase = getSearchInfoUseCase;
  }

  public static void injectSearchManager(HomeFragment instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }
}
