/*
 * Adapts AppModule.provideRefreshFavouritesUsecase to Dagger's Factory interface. Each get() takes
 * the searches store manager and the favourite manager from their providers, builds the refresh
 * use case through the module, and rejects a null result. The static create method wraps the
 * constructor, and the static proxy does the same build for callers that already hold both
 * managers.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;

public final class AppModule_ProvideRefreshFavouritesUsecaseFactory implements Factory<RefreshFavouritesUseCase> {
  private final AppModule module;

  private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

  private final Provider<FavouriteManager> favouriteManagerProvider;

  public AppModule_ProvideRefreshFavouritesUsecaseFactory(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    this.module = module;
    this.searchesStoreManagerProvider = searchesStoreManagerProvider;
    this.favouriteManagerProvider = favouriteManagerProvider;
  }

  /**
   * Both providers are read on each call in parameter order, and a new use case is built every
   * time. A null result makes Preconditions.checkNotNull throw.
   */
  @Override
  public RefreshFavouritesUseCase get() {
    return Preconditions.checkNotNull(
        module.provideRefreshFavouritesUsecase(searchesStoreManagerProvider.get(), favouriteManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers only, and defers all construction to get().
   */
  public static AppModule_ProvideRefreshFavouritesUsecaseFactory create(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    return new AppModule_ProvideRefreshFavouritesUsecaseFactory(module, searchesStoreManagerProvider, favouriteManagerProvider);
  }

  /** Proxies {@link AppModule#provideRefreshFavouritesUsecase(SearchesStoreManager, FavouriteManager)}. */
  public static RefreshFavouritesUseCase provideRefreshFavouritesUsecase(AppModule instance,
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    // Uses the caller's managers directly and applies the same non-null check as get().
    return Preconditions.checkNotNull(
        instance.provideRefreshFavouritesUsecase(searchesStoreManager, favouriteManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
