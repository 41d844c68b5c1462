/*
 * Supplies a RemoveSearchesUseCase to the Dagger graph by delegating to
 * AppModule.provideRemoveSearchesUsecase. get() asks the SearchesStoreManager and FavouriteManager
 * providers for their values and hands them, with the held module, to the static helper. The
 * helper rejects a null result. Callers can build the factory through create, or call the helper
 * directly when they already hold the dependencies.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;

public final class AppModule_ProvideRemoveSearchesUsecaseFactory implements Factory<RemoveSearchesUseCase> {
  private final AppModule module;

  private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

  private final Provider<FavouriteManager> favouriteManagerProvider;

  public AppModule_ProvideRemoveSearchesUsecaseFactory(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    this.module = module;
    this.searchesStoreManagerProvider = searchesStoreManagerProvider;
    this.favouriteManagerProvider = favouriteManagerProvider;
  }

  @Override
  public RemoveSearchesUseCase get() {
    // The providers are read only here, when a value is requested, not in the constructor.
    // Building the factory therefore does not force either manager to be built.
    return provideRemoveSearchesUsecase(module, searchesStoreManagerProvider.get(), favouriteManagerProvider.get());
  }

  public static AppModule_ProvideRemoveSearchesUsecaseFactory create(AppModule module,
      Provider<SearchesStoreManager> searchesStoreManagerProvider,
      Provider<FavouriteManager> favouriteManagerProvider) {
    return new AppModule_ProvideRemoveSearchesUsecaseFactory(module, searchesStoreManagerProvider, favouriteManagerProvider);
  }

  public static RemoveSearchesUseCase provideRemoveSearchesUsecase(AppModule instance,
      SearchesStoreManager searchesStoreManager, FavouriteManager favouriteManager) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so a null use case is caught at the point of creation.
    return Preconditions.checkNotNull(instance.provideRemoveSearchesUsecase(searchesStoreManager, favouriteManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
