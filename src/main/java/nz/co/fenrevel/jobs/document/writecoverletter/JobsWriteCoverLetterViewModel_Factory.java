/*
 * Builds cover letter view models for Dagger by taking an initial state and a preferences manager
 * from two providers and passing both to the view model constructor.
 */
package nz.co.fenrevel.jobs.document.writecoverletter;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

public final class JobsWriteCoverLetterViewModel_Factory implements Factory<JobsWriteCoverLetterViewModel> {
  private final Provider<JobsWriteCoverLetterState> initialStateProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  public JobsWriteCoverLetterViewModel_Factory(
      Provider<JobsWriteCoverLetterState> initialStateProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Calls both providers on every request, so each get builds a new view model, and whether the
   * state or manager object is shared depends on what those providers return.
   */
  @Override
  public JobsWriteCoverLetterViewModel get() {
    return new JobsWriteCoverLetterViewModel(initialStateProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without calling either yet.
   */
  public static JobsWriteCoverLetterViewModel_Factory create(
      Provider<JobsWriteCoverLetterState> initialStateProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider) {
    return new JobsWriteCoverLetterViewModel_Factory(initialStateProvider, preferencesManagerProvider);
  }
}
