/*
 * Builds a ProfileDetailsPresenter for Dagger by taking a ProfileManager and a
 * JobsProfileSessionManager from their providers and passing both to
 * ProfileDetailsModule.provideProfileDetailsPresenter. Both routes reach the same null check: the
 * instance route through create and then get, and the static route that takes ready values. A
 * module that returns null therefore fails at provision time instead of handing null to the
 * fragment.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class ProfileDetailsModule_ProvideProfileDetailsPresenterFactory implements Factory<ProfileDetailsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileSessionManager> sessionProvider;

  public ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ProfileDetailsPresenter get() {
    // Each call pulls values from both providers and builds a new presenter through the module, so
    // whether the manager and session are shared depends only on how those providers were bound.
    return provideProfileDetailsPresenter(profileManagerProvider.get(), sessionProvider.get());
  }

  public static ProfileDetailsModule_ProvideProfileDetailsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileSessionManager> sessionProvider) {
    return new ProfileDetailsModule_ProvideProfileDetailsPresenterFactory(profileManagerProvider, sessionProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; checkNotNull throws
   * with the given message when the module returns null.
   */
  public static ProfileDetailsPresenter provideProfileDetailsPresenter(
      ProfileManager profileManager, JobsProfileSessionManager session) {
    return Preconditions.checkNotNull(ProfileDetailsModule.provideProfileDetailsPresenter(profileManager, session), "Cannot return null from a non-@Nullable @Provides method");
  }
}
