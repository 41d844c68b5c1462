/*
 * Produces an UpdatePersonalDetailsPresenter from two dependencies: get() fetches a ProfileManager
 * and a JobsProfileLocalitiesManager from their providers and passes both to the static provide
 * method. That method forwards them to UpdatePersonalDetailsModule and refuses a null return.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory implements Factory<UpdatePersonalDetailsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localityManagerProvider;

  public UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localityManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localityManagerProvider = localityManagerProvider;
  }

  @Override
  public UpdatePersonalDetailsPresenter get() {
    // Both providers are asked afresh on every call, profile manager first and localities manager
    // second, since Java evaluates arguments left to right; nothing is cached between calls.
    return provideUpdatePersonalDetailsPresenter(profileManagerProvider.get(), localityManagerProvider.get());
  }

  public static UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localityManagerProvider) {
    return new UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory(profileManagerProvider, localityManagerProvider);
  }

  /**
   * Callable directly with ready instances, skipping the providers; a null presenter from the
   * module raises NullPointerException.
   */
  public static UpdatePersonalDetailsPresenter provideUpdatePersonalDetailsPresenter(
      ProfileManager profileManager, JobsProfileLocalitiesManager localityManager) {
    return Preconditions.checkNotNull(
        UpdatePersonalDetailsModule.provideUpdatePersonalDetailsPresenter(profileManager, localityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
