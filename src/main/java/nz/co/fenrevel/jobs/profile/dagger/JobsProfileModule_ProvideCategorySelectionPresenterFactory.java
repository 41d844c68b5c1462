/*
 * Supplies CategorySelectionPresenter to the dependency graph by handing the
 * JobsProfileCategoriesManager from its provider to
 * JobsProfileModule.provideCategorySelectionPresenter.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter;

public final class JobsProfileModule_ProvideCategorySelectionPresenterFactory implements Factory<CategorySelectionPresenter> {
  private final Provider<JobsProfileCategoriesManager> categoryManagerProvider;

  public JobsProfileModule_ProvideCategorySelectionPresenterFactory(Provider<JobsProfileCategoriesManager> categoryManagerProvider) {  
    this.categoryManagerProvider = categoryManagerProvider;
  }

  @Override
  public CategorySelectionPresenter get() {  
    // The manager is fetched from the provider on every get and the module method runs each time;
    // this class keeps no instance of its own.
    return provideCategorySelectionPresenter(categoryManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps the given provider.
   */
  public static JobsProfileModule_ProvideCategorySelectionPresenterFactory create(Provider<JobsProfileCategoriesManager> categoryManagerProvider) {  
    return new JobsProfileModule_ProvideCategorySelectionPresenterFactory(categoryManagerProvider);
  }

  public static CategorySelectionPresenter provideCategorySelectionPresenter(JobsProfileCategoriesManager categoryManager) {  
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the graph.
    return Preconditions.checkNotNull(JobsProfileModule.provideCategorySelectionPresenter(categoryManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
