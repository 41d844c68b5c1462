/*
 * Produces GetSearchInfoUseCase by resolving a CategoriesManager, LocalitiesManager and
 * SearchMetadataManager and passing them, in that order, to the stored HomeModule's
 * provideGetSearchInfoUseCase. The module and providers are only stored when the factory is made
 * with create or the constructor. The managers are fetched lazily, once per get() call.
 */
package nz.co.fenrevel.jobs.feature.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;

public final class HomeModule_ProvideGetSearchInfoUseCaseFactory implements Factory<GetSearchInfoUseCase> {
  private final HomeModule module;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  private final Provider<SearchMetadataManager> searchMetadataManagerProvider;

  public HomeModule_ProvideGetSearchInfoUseCaseFactory(HomeModule module,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<SearchMetadataManager> searchMetadataManagerProvider) {
    this.module = module;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.searchMetadataManagerProvider = searchMetadataManagerProvider;
  }

  @Override
  public GetSearchInfoUseCase get() {
    // Each get() pulls a value from every provider again. Whether the managers are shared between
    // use cases therefore depends on how their providers are bound, not on this factory.
    return provideGetSearchInfoUseCase(module, categoriesManagerProvider.get(), localitiesManagerProvider.get(), searchMetadataManagerProvider.get());
  }

  public static HomeModule_ProvideGetSearchInfoUseCaseFactory create(HomeModule module,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<SearchMetadataManager> searchMetadataManagerProvider) {
    return new HomeModule_ProvideGetSearchInfoUseCaseFactory(module, categoriesManagerProvider, localitiesManagerProvider, searchMetadataManagerProvider);
  }

  public static GetSearchInfoUseCase provideGetSearchInfoUseCase(HomeModule instance,
      CategoriesManager categoriesManager, LocalitiesManager localitiesManager,
      SearchMetadataManager searchMetadataManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. A missing use case fails here rather than later at the point of use.
    return Preconditions.checkNotNull(instance.provideGetSearchInfoUseCase(categoriesManager, localitiesManager, searchMetadataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
