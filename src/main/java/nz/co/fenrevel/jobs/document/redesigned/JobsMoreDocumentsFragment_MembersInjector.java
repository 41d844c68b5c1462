/*
 * Assigns a JobsMoreDocumentsFragment's viewModelFactory field directly, the only dependency
 * injected here.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import nz.co.fenrevel.jobs.common.ViewModelFactory;

@SuppressWarnings("all")
public final class JobsMoreDocumentsFragment_MembersInjector {
  public static void injectViewModelFactory(JobsMoreDocumentsFragment instance,
      ViewModelFactory<JobsDocumentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
