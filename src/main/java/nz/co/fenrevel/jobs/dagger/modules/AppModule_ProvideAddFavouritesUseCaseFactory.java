/*
 * Adapts AppModule.provideAddFavouritesUseCase to Dagger's Factory interface. Each get() takes a
 * SearchesStoreManager and a FavouriteManager from their providers, builds the use case through
 * the module, and throws if the result is null. The static create method wraps the constructor,
 * and the static proxy gives the same null-checked build for callers holding the arguments.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;

/**
 * Holds the module instance because the provider method it calls is an instance method.
 */
public final class AppModule_ProvideAddFavouritesUseCaseFactory implements Factory<AddToFavouritesUseCase> {
  private final AppModule module;

  private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

  private final Provider<FavouriteManager> favouriteManagerProvider;

  public AppModule_ProvideAddFavouritesUseCaseFactory(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    this.module = module;
    this.searchesStoreManagerProvider = searchesStoreManagerProvider;
    this.favouriteManagerProvider = favouriteManagerProvider;
  }

  /**
   * Queries both providers on every call and builds a new use case each time. A null result raises
   * NullPointerException with the message shown.
   */
  @Override
  public AddToFavouritesUseCase get() {
    return Preconditions.checkNotNull(
        module.provideAddFavouritesUseCase(searchesStoreManagerProvider.get(), favouriteManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the references; no provider is touched until get().
   */
  public static AppModule_ProvideAddFavouritesUseCaseFactory create(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    return new AppModule_ProvideAddFavouritesUseCaseFactory(module, searchesStoreManagerProvider, favouriteManagerProvider);
  }

  /** Proxies {@link AppModule#provideAddFavouritesUseCase(SearchesStoreManager, FavouriteManager)}. */
  public static AddToFavouritesUseCase provideAddFavouritesUseCase(AppModule instance,
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    // Works like get() but takes the two managers directly from the caller.
    return Preconditions.checkNotNull(
        instance.provideAddFavouritesUseCase(searchesStoreManager, favouriteManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
