/*
 * Creates an UpdateEducationPresenter on demand: get() pulls a ProfileManager from the stored
 * provider and passes it to the static provide method, which delegates to UpdateEducationModule
 * and rejects null.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateEducationModule_ProvideUpdateEducationPresenterFactory implements Factory<UpdateEducationPresenter> {
  /**
   * Not read until get() runs, so a null provider passed to the constructor only surfaces then.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdateEducationModule_ProvideUpdateEducationPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateEducationPresenter get() {
    return provideUpdateEducationPresenter(profileManagerProvider.get());
  }

  public static UpdateEducationModule_ProvideUpdateEducationPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateEducationModule_ProvideUpdateEducationPresenterFactory(profileManagerProvider);
  }

  /**
   * Usable without a factory instance when a ProfileManager is already at hand; a null presenter
   * from the module throws NullPointerException.
   */
  public static UpdateEducationPresenter provideUpdateEducationPresenter(
      ProfileManager profileManager) {
    return Preconditions.checkNotNull(
        UpdateEducationModule.provideUpdateEducationPresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
