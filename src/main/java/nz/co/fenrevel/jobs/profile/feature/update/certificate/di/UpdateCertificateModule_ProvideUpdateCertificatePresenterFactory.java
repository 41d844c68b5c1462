/*
 * Builds an UpdateCertificatePresenter each time get() is called by fetching a ProfileManager from
 * its provider and passing it through the static provide method, which delegates to
 * UpdateCertificateModule and null-checks the result.
 */
package nz.co.fenrevel.jobs.profile.feature.update.certificate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory implements Factory<UpdateCertificatePresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateCertificatePresenter get() {
    // No result is cached here; two get() calls make two module calls.
    return provideUpdateCertificatePresenter(profileManagerProvider.get());
  }

  public static UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    // Same as the constructor; a null provider is stored unchecked and fails only once get() runs.
    return new UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory(profileManagerProvider);
  }

  public static UpdateCertificatePresenter provideUpdateCertificatePresenter(
      ProfileManager profileManager) {
    // Fails fast with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(
        UpdateCertificateModule.provideUpdateCertificatePresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
