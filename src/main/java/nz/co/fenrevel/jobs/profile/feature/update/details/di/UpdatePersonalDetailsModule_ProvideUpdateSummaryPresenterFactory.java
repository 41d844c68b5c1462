/*
 * Supplies an UpdateSummaryPresenter: get() takes a ProfileManager from its provider and routes it
 * through the static provide method, which calls UpdatePersonalDetailsModule's summary method and
 * null-checks the result.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory implements Factory<UpdateSummaryPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  public UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(
      Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public UpdateSummaryPresenter get() {
    // Each call queries the provider and the module again; no presenter is kept.
    return provideUpdateSummaryPresenter(profileManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same single provider.
   */
  public static UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider) {
    return new UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory(profileManagerProvider);
  }

  public static UpdateSummaryPresenter provideUpdateSummaryPresenter(
      ProfileManager profileManager) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        UpdatePersonalDetailsModule.provideUpdateSummaryPresenter(profileManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
