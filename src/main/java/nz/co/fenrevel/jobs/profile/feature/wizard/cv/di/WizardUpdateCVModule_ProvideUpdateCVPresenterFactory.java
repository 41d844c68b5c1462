/*
 * Supplies a WizardUpdateCVPresenter on demand. get() pulls a ProfileManager from the stored
 * provider and hands it to the static provideUpdateCVPresenter. That method calls
 * WizardUpdateCVModule and rejects a null result. Building the factory through create() or the
 * constructor only keeps the provider and requests nothing yet.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class WizardUpdateCVModule_ProvideUpdateCVPresenterFactory implements Factory<WizardUpdateCVPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public WizardUpdateCVModule_ProvideUpdateCVPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public WizardUpdateCVPresenter get() {
    // The provider is consulted again on each get(), so every call goes back through the module
    // method.
    return provideUpdateCVPresenter(profileManagerProvider.get());
  }

  public static WizardUpdateCVModule_ProvideUpdateCVPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new WizardUpdateCVModule_ProvideUpdateCVPresenterFactory(profileManagerProvider);
  }

  public static WizardUpdateCVPresenter provideUpdateCVPresenter(ProfileManager profileManager) {
    // checkNotNull turns a null return from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(WizardUpdateCVModule.provideUpdateCVPresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
