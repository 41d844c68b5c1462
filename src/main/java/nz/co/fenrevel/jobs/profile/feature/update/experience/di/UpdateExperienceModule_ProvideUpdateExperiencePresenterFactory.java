/*
 * Assembles an UpdateExperiencePresenter from three dependencies. get() draws a ProfileManager, a
 * JobsProfileLocalitiesManager and a JobsProfileRemoteConfigManager from their providers and
 * passes them to the static provide method, which forwards them to UpdateExperienceModule and
 * throws if the module returns null. The factory holds only the three providers and no presenter,
 * so every get() repeats the whole chain.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory implements Factory<UpdateExperiencePresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localitiesManagerProvider;

  private final Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

  public UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UpdateExperiencePresenter get() {
    // Arguments are evaluated left to right, so the profile, localities and remote config
    // providers are queried in that order on each call.
    return provideUpdateExperiencePresenter(profileManagerProvider.get(), localitiesManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileRemoteConfigManager> remoteConfigManagerProvider) {
    return new UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory(profileManagerProvider, localitiesManagerProvider, remoteConfigManagerProvider);
  }

  /**
   * Static entry point for callers that already hold all three managers; the argument order
   * matches the module method it forwards to.
   */
  public static UpdateExperiencePresenter provideUpdateExperiencePresenter(
      ProfileManager profileManager,
      JobsProfileLocalitiesManager localitiesManager,
      JobsProfileRemoteConfigManager remoteConfigManager) {
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        UpdateExperienceModule.provideUpdateExperiencePresenter(profileManager, localitiesManager, remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
