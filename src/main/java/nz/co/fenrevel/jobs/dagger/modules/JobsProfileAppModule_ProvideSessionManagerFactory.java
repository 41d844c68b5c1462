/*
 * Supplies a JobsProfileSessionManager by passing an AuthManager to
 * JobsProfileAppModule.provideSessionManager. get() resolves the AuthManager from its provider and
 * routes it through the static provideSessionManager. That method rejects a null result and can be
 * used directly with an existing AuthManager.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileSessionManager;

public final class JobsProfileAppModule_ProvideSessionManagerFactory implements Factory<JobsProfileSessionManager> {
  private final Provider<AuthManager> authManagerProvider;

  public JobsProfileAppModule_ProvideSessionManagerFactory(
      Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public JobsProfileSessionManager get() {
    // The AuthManager is requested on each call, and nothing is cached here.
    return provideSessionManager(authManagerProvider.get());
  }

  public static JobsProfileAppModule_ProvideSessionManagerFactory create(
      Provider<AuthManager> authManagerProvider) {
    return new JobsProfileAppModule_ProvideSessionManagerFactory(authManagerProvider);
  }

  public static JobsProfileSessionManager provideSessionManager(AuthManager authManager) {
    JobsProfileSessionManager instance = JobsProfileAppModule.provideSessionManager(authManager);
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
