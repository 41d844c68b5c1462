/*
 * Supplies a JobsProfileCategoriesManager by handing a CategoriesManager to
 * JobsProfileAppModule.provideCategoriesManager. get() pulls the CategoriesManager from its
 * provider and passes it to the static provideCategoriesManager, which returns the module's result
 * once it is known to be non-null. create() is only a shorthand for the constructor.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.profile.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;

public final class JobsProfileAppModule_ProvideCategoriesManagerFactory implements Factory<JobsProfileCategoriesManager> {
  private final Provider<CategoriesManager> categoriesManagerProvider;

  public JobsProfileAppModule_ProvideCategoriesManagerFactory(
      Provider<CategoriesManager> categoriesManagerProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  @Override
  public JobsProfileCategoriesManager get() {
    // The CategoriesManager is requested on each call, and no result is kept in this factory.
    return provideCategoriesManager(categoriesManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideCategoriesManagerFactory create(
      Provider<CategoriesManager> categoriesManagerProvider) {
    return new JobsProfileAppModule_ProvideCategoriesManagerFactory(categoriesManagerProvider);
  }

  public static JobsProfileCategoriesManager provideCategoriesManager(
      CategoriesManager categoriesManager) {
    JobsProfileCategoriesManager instance = JobsProfileAppModule.provideCategoriesManager(categoriesManager);
    // A null from the module becomes a NullPointerException with this message, so injection fails
    // loudly instead of carrying null.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
