/*
 * Builds a GetSearchInfoUseCase for dependency injection. Each get() call takes a
 * CategoriesManager, a LocalitiesManager and a SearchMetadataManager from their providers and
 * passes them to the module's provideGetSearchInfoUseCase. The static create method wraps the
 * module and the three providers. The static provideGetSearchInfoUseCase calls the module directly
 * with ready instances and rejects a null result.
 */
package nz.co.fenrevel.jobs.feature.mysearches.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;

public final class MySearchesModule_ProvideGetSearchInfoUseCaseFactory implements Factory<GetSearchInfoUseCase> {
  /**
   * The module instance is kept because its provideGetSearchInfoUseCase is an instance method,
   * unlike the static provideInitialState used for the initial state.
   */
  private final MySearchesModule module;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<LocalitiesManager> localitiesManagerProvider;

  private final Provider<SearchMetadataManager> searchMetadataManagerProvider;

  public MySearchesModule_ProvideGetSearchInfoUseCaseFactory(MySearchesModule module,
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
    // Nothing is cached here, so each call queries the three providers again and calls the module
    // again; whether the managers are shared depends on how their providers are bound.
    return provideGetSearchInfoUseCase(module, categoriesManagerProvider.get(), localitiesManagerProvider.get(), searchMetadataManagerProvider.get());
  }

  public static MySearchesModule_ProvideGetSearchInfoUseCaseFactory create(MySearchesModule module,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<LocalitiesManager> localitiesManagerProvider,
      Provider<SearchMetadataManager> searchMetadataManagerProvider) {
    return new MySearchesModule_ProvideGetSearchInfoUseCaseFactory(module, categoriesManagerProvider, localitiesManagerProvider, searchMetadataManagerProvider);
  }

  public static GetSearchInfoUseCase provideGetSearchInfoUseCase(MySearchesModule instance,
      CategoriesManager categoriesManager, LocalitiesManager localitiesManager,
      SearchMetadataManager searchMetadataManager) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideGetSearchInfoUseCase(categoriesManager, localitiesManager, searchMetadataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
