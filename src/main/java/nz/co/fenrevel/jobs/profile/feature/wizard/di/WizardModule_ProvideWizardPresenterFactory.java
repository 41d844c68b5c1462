/*
 * Supplies a WizardPresenter on demand. get() fetches a ProfileManager from the held provider and
 * passes it to the static provideWizardPresenter. That method delegates to WizardModule and throws
 * if the module returns null. The static method can also be called directly with a ProfileManager,
 * without any factory instance.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class WizardModule_ProvideWizardPresenterFactory implements Factory<WizardPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public WizardModule_ProvideWizardPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public WizardPresenter get() {
    return provideWizardPresenter(profileManagerProvider.get());
  }

  public static WizardModule_ProvideWizardPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new WizardModule_ProvideWizardPresenterFactory(profileManagerProvider);
  }

  public static WizardPresenter provideWizardPresenter(ProfileManager profileManager) {
    // A null from WizardModule becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(WizardModule.provideWizardPresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
