/*
 * Injects dependencies into a JobsDocumentsFragment by assigning its viewModelFactory and
 * preferencesManager fields directly. Each assignment is a separate static method, so callers can
 * set the two fields independently.
 */
package nz.co.fenrevel.jobs.document.redesigned;

import nz.co.fenrevel.jobs.common.ViewModelFactory;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

@SuppressWarnings("all")
public final class JobsDocumentsFragment_MembersInjector {
  public static void injectViewModelFactory(JobsDocumentsFragment instance,
      ViewModelFactory<JobsDocumentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesManager(JobsDocumentsFragment instance,
      JobApplicationPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
