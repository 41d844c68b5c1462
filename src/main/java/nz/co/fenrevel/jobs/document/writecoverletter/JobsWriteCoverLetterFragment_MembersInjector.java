/*
 * Assigns a view model factory directly into a cover letter fragment's field, so the fragment has
 * a factory for building its view model.
 */
package nz.co.fenrevel.jobs.document.writecoverletter;

import nz.co.fenrevel.jobs.common.ViewModelFactory;

public final class JobsWriteCoverLetterFragment_MembersInjector {
  public static void injectViewModelFactory(JobsWriteCoverLetterFragment instance,
      ViewModelFactory<JobsWriteCoverLetterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
