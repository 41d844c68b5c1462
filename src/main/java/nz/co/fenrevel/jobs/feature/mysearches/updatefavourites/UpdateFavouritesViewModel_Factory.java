/*
 * Builds UpdateFavouritesViewModel instances for dependency injection. The constructor and the
 * static create only store the eight providers without calling them. Each get() asks every
 * provider for a value and passes the values to the view model constructor, so every call yields a
 * new view model. Because the providers are queried only inside get(), their dependencies are
 * resolved when a view model is requested, not when this factory is built.
 */
package nz.co.fenrevel.jobs.feature.mysearches.updatefavourites;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;

public final class UpdateFavouritesViewModel_Factory implements Factory<UpdateFavouritesViewModel> {
  /**
   * Whether view models share one UpdateFavouritesState or each get their own depends on how this
   * provider is bound, since get() asks it afresh on every call.
   */
  private final Provider<UpdateFavouritesState> initialStateProvider;

  private final Provider<FavouriteManager> favouriteManagerProvider;

  private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

  private final Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider;

  private final Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider;

  private final Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider;

  private final Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers; calling them here would resolve the dependencies
   * too early.
   */
  public UpdateFavouritesViewModel_Factory(
      Provider<UpdateFavouritesState> initialStateProvider,
      Provider<FavouriteManager> favouriteManagerProvider,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider,
      Provider<Context> contextProvider) {
    this.initialStateProvider = initialStateProvider;
    this.favouriteManagerProvider = favouriteManagerProvider;
    this.searchesStoreManagerProvider = searchesStoreManagerProvider;
    this.removeSearchesUseCaseProvider = removeSearchesUseCaseProvider;
    this.addToFavouritesUseCaseProvider = addToFavouritesUseCaseProvider;
    this.undoDeleteSearchUseCaseProvider = undoDeleteSearchUseCaseProvider;
    this.mySearchesAnalyticsLoggerProvider = mySearchesAnalyticsLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateFavouritesViewModel get() {
    // The arguments follow the view model constructor's parameter order. A new view model is built
    // on every call, and no instance is cached for later calls.
    return new UpdateFavouritesViewModel(initialStateProvider.get(), favouriteManagerProvider.get(), searchesStoreManagerProvider.get(), removeSearchesUseCaseProvider.get(), addToFavouritesUseCaseProvider.get(), undoDeleteSearchUseCaseProvider.get(), mySearchesAnalyticsLoggerProvider.get(), contextProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same eight providers in the same order.
   */
  public static UpdateFavouritesViewModel_Factory create(
      Provider<UpdateFavouritesState> initialStateProvider,
      Provider<FavouriteManager> favouriteManagerProvider,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<RemoveSearchesUseCase> removeSearchesUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<UndoDeleteSearchUseCase> undoDeleteSearchUseCaseProvider,
      Provider<MySearchesAnalyticsLogger> mySearchesAnalyticsLoggerProvider,
      Provider<Context> contextProvider) {
    return new UpdateFavouritesViewModel_Factory(initialStateProvider, favouriteManagerProvider, searchesStoreManagerProvider, removeSearchesUseCaseProvider, addToFavouritesUseCaseProvider, undoDeleteSearchUseCaseProvider, mySearchesAnalyticsLoggerProvider, contextProvider);
  }
}
