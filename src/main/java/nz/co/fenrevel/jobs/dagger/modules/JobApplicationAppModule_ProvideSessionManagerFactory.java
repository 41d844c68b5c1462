/*
 * Supplies a JobApplicationSessionManager by taking a Session from the stored provider and passing
 * it to JobApplicationAppModule.provideSessionManager. get() and the static provideSessionManager
 * share that path, and create() is only a shorthand for the constructor.
 */
package nz.co.fenrevel.jobs.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationSessionManager;

public final class JobApplicationAppModule_ProvideSessionManagerFactory implements Factory<JobApplicationSessionManager> {
  private final Provider<Session> sessionProvider;

  public JobApplicationAppModule_ProvideSessionManagerFactory(
      Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public JobApplicationSessionManager get() {
    // The Session is fetched again on each call, and nothing is cached here.
    return provideSessionManager(sessionProvider.get());
  }

  public static JobApplicationAppModule_ProvideSessionManagerFactory create(
      Provider<Session> sessionProvider) {
    return new JobApplicationAppModule_ProvideSessionManagerFactory(sessionProvider);
  }

  public static JobApplicationSessionManager provideSessionManager(Session session) {
    JobApplicationSessionManager instance = JobApplicationAppModule.provideSessionManager(session);
    // A null from the module is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
