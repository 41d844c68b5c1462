/*
 * Assigns the given ViewModelFactory for JobApplicationViewModel straight into the fragment's
 * viewModelFactory field, replacing any earlier value.
 */
package nz.co.fenrevel.jobs.apply.feature.redesigned;

import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel;
import nz.co.fenrevel.jobs.common.ViewModelFactory;

public final class JobApplicationFragment_MembersInjector {
  public static void injectViewModelFactory(JobApplicationFragment instance,
      ViewModelFactory<JobApplicationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
