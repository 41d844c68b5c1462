/*
 * Builds a new CategorySelectionPresenter around the given CategoriesManager. Each call returns a
 * fresh presenter, so no presenter state is shared.
 */
package nz.co.fenrevel.jobs.feature.refine.selection.category.di;

import nz.co.fenrevel.jobs.feature.refine.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;

public final class CategorySelectionModule {
  static CategorySelectionPresenter providePresenter(CategoriesManager categoriesManager) {
    return new CategorySelectionPresenter(categoriesManager);
  }
}
