/*
 * Supplies a JobsDocumentsErrorManager built from a NetworkErrorManager by
 * JobsDocumentsAppModule.provideErrorManager. get() fetches the NetworkErrorManager from its
 * provider and passes it to the static provideErrorManager, which returns the module's result
 * after a null check. create() wraps the provider in a new factory.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;

public final class JobsDocumentsAppModule_ProvideErrorManagerFactory implements Factory<JobsDocumentsErrorManager> {
  private final Provider<NetworkErrorManager> networkErrorManagerProvider;

  public JobsDocumentsAppModule_ProvideErrorManagerFactory(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    this.networkErrorManagerProvider = networkErrorManagerProvider;
  }

  @Override
  public JobsDocumentsErrorManager get() {
    // The NetworkErrorManager is requested on every call, and nothing is stored between calls.
    return provideErrorManager(networkErrorManagerProvider.get());
  }

  public static JobsDocumentsAppModule_ProvideErrorManagerFactory create(
      Provider<NetworkErrorManager> networkErrorManagerProvider) {
    return new JobsDocumentsAppModule_ProvideErrorManagerFactory(networkErrorManagerProvider);
  }

  public static JobsDocumentsErrorManager provideErrorManager(NetworkErrorManager networkErrorManager) {
    JobsDocumentsErrorManager instance = JobsDocumentsAppModule.provideErrorManager(networkErrorManager);
    // A null from the module raises a NullPointerException with this message, so a non-null result
    // is guaranteed to callers.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
