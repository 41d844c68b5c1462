/*
 * Supplies an UpdateWorkPreferencesPresenter built from four managers. get() fetches a
 * ProfileManager, a JobsProfileLocalitiesManager, a JobsProfileCategoriesManager and a
 * PayValueManager from the providers held in its fields, then hands them to the static provide
 * method. That method calls UpdateWorkPreferenceModule and guards against a null result, so the
 * factory never returns null. No state besides the four providers is kept, and nothing is cached
 * between calls.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

public final class UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory implements Factory<UpdateWorkPreferencesPresenter> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<JobsProfileLocalitiesManager> localitiesManagerProvider;

  private final Provider<JobsProfileCategoriesManager> categoriesManagerProvider;

  private final Provider<PayValueManager> payValueManagerProvider;

  /**
   * Each provider is kept as passed; a null one goes unnoticed until get() dereferences it.
   */
  public UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.localitiesManagerProvider = localitiesManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.payValueManagerProvider = payValueManagerProvider;
  }

  @Override
  public UpdateWorkPreferencesPresenter get() {
    // Providers are queried left to right in field order on every call, so any side effect of one
    // provider's get() happens before the next is asked.
    return provideUpdateWorkPreferencesPresenter(profileManagerProvider.get(), localitiesManagerProvider.get(), categoriesManagerProvider.get(), payValueManagerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking providers in the same order.
   */
  public static UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<JobsProfileLocalitiesManager> localitiesManagerProvider,
      Provider<JobsProfileCategoriesManager> categoriesManagerProvider,
      Provider<PayValueManager> payValueManagerProvider) {
    return new UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory(profileManagerProvider, localitiesManagerProvider, categoriesManagerProvider, payValueManagerProvider);
  }

  public static UpdateWorkPreferencesPresenter provideUpdateWorkPreferencesPresenter(
      ProfileManager profileManager,
      JobsProfileLocalitiesManager localitiesManager,
      JobsProfileCategoriesManager categoriesManager,
      PayValueManager payValueManager) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        UpdateWorkPreferenceModule.provideUpdateWorkPreferencesPresenter(profileManager, localitiesManager, categoriesManager, payValueManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
