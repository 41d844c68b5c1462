/*
 * Builds the initial JobsWriteCoverLetterState for the graph from a
 * JobApplicationPreferencesManager. The provider is stored at construction but is not resolved
 * until get. Each get then passes the resolved manager to
 * JobsDocumentsModule.provideInitialWriteCoverLetterState, so the module method runs once per get
 * call. The static create and provideInitialWriteCoverLetterState give two routes: one for wiring
 * and one for callers holding a manager directly.
 */
package nz.co.fenrevel.jobs.document.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState;

public final class JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory implements Factory<JobsWriteCoverLetterState> {
  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  public JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory(
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public JobsWriteCoverLetterState get() {
    return provideInitialWriteCoverLetterState(preferencesManagerProvider.get());
  }

  public static JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory create(
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    return new JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory(preferencesManagerProvider);
  }

  public static JobsWriteCoverLetterState provideInitialWriteCoverLetterState(
      JobApplicationPreferencesManager preferencesManager) {
    // Throws when the module method returns null, which keeps null out of the graph.
    return Preconditions.checkNotNull(JobsDocumentsModule.provideInitialWriteCoverLetterState(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
