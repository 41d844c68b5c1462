/*
 * Adapts CategorySelectionModule's presenter construction to a Factory. On every call, get() pulls
 * a CategoriesManager from the stored provider and passes it to the static providePresenter. That
 * method delegates to the module and rejects a null result. create() builds the factory from a
 * provider. The static method also lets a caller that already holds a manager obtain a presenter
 * directly.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;

public final class CategorySelectionModule_ProvidePresenterFactory
    implements Factory<CategorySelectionPresenter> {
  private final Provider<CategoriesManager> categoriesManagerProvider;

  public CategorySelectionModule_ProvidePresenterFactory(
      Provider<CategoriesManager> categoriesManagerProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  @Override
  public CategorySelectionPresenter get() {
    // Asks the provider for a manager each time, and the module builds a new presenter from it.
    return providePresenter(categoriesManagerProvider.get());
  }

  public static CategorySelectionModule_ProvidePresenterFactory create(
      Provider<CategoriesManager> categoriesManagerProvider) {
    return new CategorySelectionModule_ProvidePresenterFactory(categoriesManagerProvider);
  }

  public static CategorySelectionPresenter providePresenter(CategoriesManager categoriesManager) {
    CategorySelectionPresenter result =
        CategorySelectionModule.providePresenter(categoriesManager);
    // Fails with this message if the module ever returns null.
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
