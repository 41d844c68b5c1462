/*
 * Assigns the preferences manager straight into the activity's field, which must therefore be
 * visible from this package.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;

public final class JobApplicationActivity_MembersInjector {
  public static void injectJobApplicationPreferencesManager(JobApplicationActivity instance, JobApplicationPreferencesManager jobApplicationPreferencesManager) {
    instance.jobApplicationPreferencesManager = jobApplicationPreferencesManager;
  }
}
