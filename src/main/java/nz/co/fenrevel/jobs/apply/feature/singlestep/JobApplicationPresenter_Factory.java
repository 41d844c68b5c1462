/*
 * Builds a JobApplicationPresenter from three providers held since construction: a listing
 * manager, a session manager and a buckets manager. Each get() call asks every provider again and
 * passes the results to the presenter constructor, so whether instances are shared depends
 * entirely on those providers.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;

public final class JobApplicationPresenter_Factory implements Factory<JobApplicationPresenter> {
  private final Provider<ListingManager> listingManagerProvider;

  private final Provider<JobApplicationSessionManager> sessionManagerProvider;

  private final Provider<JobApplicationBucketsManager> bucketsManagerProvider;

  public JobApplicationPresenter_Factory(Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider) {
    this.listingManagerProvider = listingManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
  }

  @Override
  public JobApplicationPresenter get() {
    // Arguments go in the presenter constructor's order of listing, session, buckets; the three
    // types differ, so a misordered call would not compile.
    return new JobApplicationPresenter(
        listingManagerProvider.get(),
        sessionManagerProvider.get(),
        bucketsManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and never calls get() on
   * them.
   */
  public static JobApplicationPresenter_Factory create(
      Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider) {
    return new JobApplicationPresenter_Factory(
        listingManagerProvider, sessionManagerProvider, bucketsManagerProvider);
  }
}
