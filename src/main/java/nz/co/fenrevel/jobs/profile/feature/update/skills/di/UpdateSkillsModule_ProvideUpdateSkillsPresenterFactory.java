/*
 * Supplies an UpdateSkillsPresenter on demand. get() asks the stored provider for a ProfileManager
 * and passes it to the static provideUpdateSkillsPresenter. That method calls UpdateSkillsModule
 * and refuses a null result. create() and the constructor only capture the provider, so no
 * ProfileManager is requested until get() runs.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory implements Factory<UpdateSkillsPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSkillsPresenter get() {
    // The provider is queried on every call, so each get() builds a presenter through the module
    // method again.
    return provideUpdateSkillsPresenter(profileManagerProvider.get());
  }

  public static UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory(profileManagerProvider);
  }

  public static UpdateSkillsPresenter provideUpdateSkillsPresenter(ProfileManager profileManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null presenter never reaches the caller.
    return Preconditions.checkNotNull(UpdateSkillsModule.provideUpdateSkillsPresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
