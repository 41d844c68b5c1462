/*
 * Builds MySearchesViewModel instances from eight providers that are held from construction
 * onward. get asks every provider for a value at call time and passes the values in order to the
 * view-model constructor. Each call therefore yields a new view model built from whatever each
 * provider returns at that moment. create is a static wrapper around the constructor and takes its
 * parameters in the same order.
 */
package nz.co.fenrevel.jobs.feature.mysearches;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState;

public final class MySearchesViewModel_Factory implements Factory<MySearchesViewModel> {
  /**
   * This provider is read again on every get, so whether separate view models share a starting
   * state depends on what it returns.
   */
  private final Provider<MySearchesState> initialStateProvider;

  private final Provider<SearchesStoreManager> searchStoreManagerProvider;

  private final Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider;

  private final Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider;

  private final Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider;

  private final Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider;

  private final Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * The providers are stored without null checks; a null provider only shows up as a
   * NullPointerException when get runs.
   */
  public MySearchesViewModel_Factory(Provider<MySearchesState> initialStateProvider,
      Provider<SearchesStoreManager> searchStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider,
      Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.searchStoreManagerProvider = searchStoreManagerProvider;
    this.removeSearchesUseCaseProvider = removeSearchesUseCaseProvider;
    this.refreshFavouritesUseCaseProvider = refreshFavouritesUseCaseProvider;
    this.getSearchInfoUseCaseProvider = getSearchInfoUseCaseProvider;
    this.undoDeleteSearchUseCaseProvider = undoDeleteSearchUseCaseProvider;
    this.mySearchesAnalyticsLoggerProvider = mySearchesAnalyticsLoggerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public MySearchesViewModel get() {
    // The argument order must match the MySearchesViewModel constructor exactly, so adding a
    // dependency means changing the fields, this constructor, create and this call together. The
    // providers are queried left to right, so the initial state is obtained before the other
    // dependencies.
    return new MySearchesViewModel(initialStateProvider.get(), searchStoreManagerProvider.get(), removeSearchesUseCaseProvider.get(), refreshFavouritesUseCaseProvider.get(), getSearchInfoUseCaseProvider.get(), undoDeleteSearchUseCaseProvider.get(), mySearchesAnalyticsLoggerProvider.get(), authManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the given providers in the same order as the
   * constructor.
   */
  public static MySearchesViewModel_Factory create(
      Provider<MySearchesState> initialStateProvider,
      Provider<SearchesStoreManager> searchStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<RefreshFavouritesUseCase> refreshFavouritesUseCaseProvider,
      Provider<GetSearchInfoUseCase> getSearchInfoUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new MySearchesViewModel_Factory(initialStateProvider, searchStoreManagerProvider, removeSearchesUseCaseProvider, refreshFavouritesUseCaseProvider, getSearchInfoUseCaseProvider, undoDeleteSearchUseCaseProvider, mySearchesAnalyticsLoggerProvider, authManagerProvider);
  }
}
