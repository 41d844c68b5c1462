/*
 * Creates a JobApplicationViewModel from seven providers: an initial JobApplicationState plus
 * session, profile, preferences, listing, buckets and analytics collaborators. The providers are
 * stored once when the factory is built and are only queried inside get(), so building the factory
 * resolves no dependency. Each get() call asks every provider afresh and returns a new view model.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;
import nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class JobApplicationViewModel_Factory implements Factory<JobApplicationViewModel> {
  /**
   * Supplies the state the view model starts from; it is asked on every get(), so each new view
   * model receives whatever state the provider yields at that moment.
   */
  private final Provider<JobApplicationState> initialStateProvider;

  private final Provider<JobApplicationSessionManager> sessionManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobApplicationPreferencesManager> preferencesManagerProvider;

  private final Provider<ListingManager> listingManagerProvider;

  private final Provider<JobApplicationBucketsManager> bucketsManagerProvider;

  /**
   * Last of the seven constructor arguments; its position in get() must stay aligned with the view
   * model constructor's final parameter.
   */
  private final Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider;

  public JobApplicationViewModel_Factory(Provider<JobApplicationState> initialStateProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider,
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.listingManagerProvider = listingManagerProvider;
    this.bucketsManagerProvider = bucketsManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JobApplicationViewModel get() {
    // Java evaluates these provider calls left to right, so if one throws, the later providers are
    // never asked and no view model is created.
    return new JobApplicationViewModel(
        initialStateProvider.get(),
        sessionManagerProvider.get(),
        profileManagerProvider.get(),
        preferencesManagerProvider.get(),
        listingManagerProvider.get(),
        bucketsManagerProvider.get(),
        analyticsLoggerProvider.get());
  }

  /**
   * Static shortcut for the constructor; none of the seven providers is resolved here, only in
   * get().
   */
  public static JobApplicationViewModel_Factory create(
      Provider<JobApplicationState> initialStateProvider,
      Provider<JobApplicationSessionManager> sessionManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobApplicationPreferencesManager> preferencesManagerProvider,
      Provider<ListingManager> listingManagerProvider,
      Provider<JobApplicationBucketsManager> bucketsManagerProvider,
      Provider<JobApplicationAnalyticsLogger> analyticsLoggerProvider) {
    return new JobApplicationViewModel_Factory(
        initialStateProvider,
        sessionManagerProvider,
        profileManagerProvider,
        preferencesManagerProvider,
        listingManagerProvider,
        bucketsManagerProvider,
        analyticsLoggerProvider);
  }
}
