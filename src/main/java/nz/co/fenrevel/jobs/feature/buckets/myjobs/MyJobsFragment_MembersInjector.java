/*
 * Writes the supplied MyJobsPresenter straight into the fragment's myJobsPresenter field, with no
 * null check.
 */
package nz.co.fenrevel.jobs.feature.buckets.myjobs;

public final class MyJobsFragment_MembersInjector {
  public static void injectMyJobsPresenter(MyJobsFragment instance,
      MyJobsPresenter myJobsPresenter) {
    instance.myJobsPresenter = myJobsPresenter;
  }
}
