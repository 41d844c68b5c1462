/*
 * Produces an UndoDeleteSearchUseCase by passing an AddToFavouritesUseCase and a
 * SearchesStoreManager to AppModule.provideUndoDeleteSearchUseCase. The factory depends on another
 * use case as well as the store manager. Resolving it pulls in that use case's own dependency
 * chain first. Values are fetched from the providers only when get() is called.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;

public final class AppModule_ProvideUndoDeleteSearchUseCaseFactory implements Factory<UndoDeleteSearchUseCase> {
  private final AppModule module;

  private final Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider;

  private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

  public AppModule_ProvideUndoDeleteSearchUseCaseFactory(AppModule module,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<SearchesStoreManager> searchesStoreManagerProvider) {
    this.module = module;
    this.addToFavouritesUseCaseProvider = addToFavouritesUseCaseProvider;
    this.searchesStoreManagerProvider = searchesStoreManagerProvider;
  }

  @Override
  public UndoDeleteSearchUseCase get() {
    // The AddToFavouritesUseCase provider is read before the SearchesStoreManager provider. Any
    // failure in building the favourites use case surfaces first.
    return provideUndoDeleteSearchUseCase(module, addToFavouritesUseCaseProvider.get(), searchesStoreManagerProvider.get());
  }

  public static AppModule_ProvideUndoDeleteSearchUseCaseFactory create(AppModule module,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<SearchesStoreManager> searchesStoreManagerProvider) {
    return new AppModule_ProvideUndoDeleteSearchUseCaseFactory(module, addToFavouritesUseCaseProvider, searchesStoreManagerProvider);
  }

  public static UndoDeleteSearchUseCase provideUndoDeleteSearchUseCase(AppModule instance,
      AddToFavouritesUseCase addToFavouritesUseCase, SearchesStoreManager searchesStoreManager) {
    // The static form lets callers that already hold both dependencies get the use case without a
    // factory. The null check still applies.
    return Preconditions.checkNotNull(instance.provideUndoDeleteSearchUseCase(addToFavouritesUseCase, searchesStoreManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
