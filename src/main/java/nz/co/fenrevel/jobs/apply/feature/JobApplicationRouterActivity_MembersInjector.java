/*
 * Sets a JobApplicationRouterActivity's presenter by direct field assignment.
 */
package nz.co.fenrevel.jobs.apply.feature;

public final class JobApplicationRouterActivity_MembersInjector {
  public static void injectPresenter(JobApplicationRouterActivity instance, JobApplicationRouterPresenter presenter) {
    instance.presenter = presenter;
  }
}
