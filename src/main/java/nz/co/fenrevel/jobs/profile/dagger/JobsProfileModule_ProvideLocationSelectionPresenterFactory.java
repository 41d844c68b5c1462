/*
 * Supplies LocationSelectionPresenter by pulling a JobsProfileLocalitiesManager from its provider
 * and passing it to JobsProfileModule.provideLocationSelectionPresenter, with a null check on the
 * result.
 */
package nz.co.fenrevel.jobs.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter;

public final class JobsProfileModule_ProvideLocationSelectionPresenterFactory implements Factory<LocationSelectionPresenter> {
  /**
   * Asked for a manager on each get, not once at construction.
   */
  private final Provider<JobsProfileLocalitiesManager> localitiesManagerProvider;

  public JobsProfileModule_ProvideLocationSelectionPresenterFactory(Provider<JobsProfileLocalitiesManager> localitiesManagerProvider) {  
    this.localitiesManagerProvider = localitiesManagerProvider;
  }

  @Override
  public LocationSelectionPresenter get() {  
    // Every call runs the module method again; whether the same presenter comes back depends on
    // that method, not on this factory.
    return provideLocationSelectionPresenter(localitiesManagerProvider.get());
  }

  public static JobsProfileModule_ProvideLocationSelectionPresenterFactory create(Provider<JobsProfileLocalitiesManager> localitiesManagerProvider) {  
    return new JobsProfileModule_ProvideLocationSelectionPresenterFactory(localitiesManagerProvider);
  }

  public static LocationSelectionPresenter provideLocationSelectionPresenter(JobsProfileLocalitiesManager localitiesManager) {  
    // Callable directly with a manager already in hand; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(JobsProfileModule.provideLocationSelectionPresenter(localitiesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
