package nz.co.fenrevel.jobs.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.PhotoMediaFragment_MembersInjector;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment;
import nz.co.fenrevel.common.mediaviewer.fragment.VimeoPlayerFragment_MembersInjector;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideActionsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideCategoriesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideLocalitiesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideRemoteConfigManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsProfileAppModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.profile.JobProfileActionsManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileCategoriesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileErrorManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileLocalitiesManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileRemoteConfigManager;
import nz.co.fenrevel.jobs.feature.profile.JobsProfileSessionManager;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideCategorySelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideLocationSelectionPresenterFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvidePayValueManagerFactory;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.profile.feature.details.BaseJobsProfileActivity;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule_ProvideWizardPresenterFactory;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

/**
 * Root component holding the app-wide providers. The nested component classes are inner classes,
 * so they read these fields directly. Any provider a nested component passes to a factory must
 * already be assigned before that nested component is built, because the factory keeps the value
 * the field held at that moment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<CategoriesManager> provideCategoriesManagerProvider;

  private Provider<LocalitiesManager> provideLocalitiesManagerProvider;

  private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<FenreVelWrapper> provideWrapperProvider;

  /**
   * Each build() returns a new component, so each one gets its own cached VimeoAPIWrapper rather
   * than sharing one across builds.
   */
  private final class MediaViewerComponentBuilder implements MediaViewerComponent.Builder {
    @Override
    public MediaViewerComponent build() {
      return new MediaViewerComponentImpl();
    }
  }

  private final class MediaViewerComponentImpl implements MediaViewerComponent {
    /**
     * Wrapped in DoubleCheck, so the wrapper is created on the first get() and that same instance
     * goes to every fragment injected by this component.
     */
    private Provider<VimeoAPIWrapper> provideVimeoApiWrapper$mediaviewer_releaseProvider;

    private MediaViewerComponentImpl() {
      initialize();
    }

    private void initialize() {
      // The outer OkHttp builder and wrapper providers are captured here, in the constructor. If
      // they are null at this point, the factory holds null even if the outer fields are set
      // later.
      this.provideVimeoApiWrapper$mediaviewer_releaseProvider = DoubleCheck.provider(MediaViewerModule_ProvideVimeoApiWrapper$mediaviewer_releaseFactory.create(provideOkHttpClientBuilderProvider, provideWrapperProvider));
    }

    @Override
    public void inject(ListingMediaViewerFragment f) {
      injectListingMediaViewerFragment(f);
    }

    @Override
    public void inject(PhotoMediaFragment f) {
      injectPhotoMediaFragment(f);
    }

    @Override
    public void inject(VimeoPlayerFragment f) {
      injectVimeoPlayerFragment(f);
    }

    /**
     * All three fragments receive the same cached wrapper. The injectors differ only in the setter
     * name; VimeoPlayerFragment uses injectVimeoApiWrapper.
     */
    private ListingMediaViewerFragment injectListingMediaViewerFragment(ListingMediaViewerFragment instance) {
      ListingMediaViewerFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private PhotoMediaFragment injectPhotoMediaFragment(PhotoMediaFragment instance) {
      PhotoMediaFragment_MembersInjector.injectVimeoAPIWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }

    private VimeoPlayerFragment injectVimeoPlayerFragment(VimeoPlayerFragment instance) {
      VimeoPlayerFragment_MembersInjector.injectVimeoApiWrapper(instance, provideVimeoApiWrapper$mediaviewer_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Adapts the root providers to the profile-feature manager types. Each value is cached once per
   * instance of this class.
   */
  private final class JobsProfileAppComponentImpl implements JobsProfileAppComponent {
    private Provider<JobProfileActionsManager> provideActionsManagerProvider;

    private Provider<JobsProfileAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<JobsProfileCategoriesManager> provideCategoriesManagerProvider;

    private Provider<JobsProfileErrorManager> provideErrorManagerProvider;

    private Provider<JobsProfileLocalitiesManager> provideLocalitiesManagerProvider;

    private Provider<JobsProfileRemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<JobsProfileSessionManager> provideSessionManagerProvider;

    private JobsProfileAppComponentImpl() {
      initialize();
    }

    /**
     * Three of these fields share names with root fields. Lines that need the root provider
     * qualify it with DaggerApplicationComponent.this. Without that, the name resolves to this
     * class's own field, which is still null at this point. The unqualified names used here have
     * no local field of the same name, so they already reach the root.
     */
    private void initialize() {
      this.provideSessionManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideSessionManagerFactory.create(provideAuthManagerProvider));
      // Without the qualifier this would pass this class's own unassigned
      // provideAnalyticsLoggerProvider.
      this.provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideAnalyticsLoggerFactory.create(DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
      this.provideErrorManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideErrorManagerFactory.create(provideNetworkErrorManagerProvider));
      // The qualifier picks the root LocalitiesManager provider, not this class's
      // JobsProfileLocalitiesManager one.
      this.provideLocalitiesManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideLocalitiesManagerFactory.create(DaggerApplicationComponent.this.provideLocalitiesManagerProvider));
      this.provideCategoriesManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideCategoriesManagerFactory.create(DaggerApplicationComponent.this.provideCategoriesManagerProvider));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideRemoteConfigManagerFactory.create(provideAppConfigProvider));
      // The actions manager has no inputs, but it is still cached so every
      // getProfileActionsManager() call returns the same object.
      this.provideActionsManagerProvider = DoubleCheck.provider(JobsProfileAppModule_ProvideActionsManagerFactory.create());
    }

    @Override
    public JobsProfileSessionManager getProfileSessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public JobsProfileAnalyticsLogger getProfileAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public JobsProfileErrorManager getProfileErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public JobsProfileLocalitiesManager getProfileLocalitiesManager() {
      return provideLocalitiesManagerProvider.get();
    }

    @Override
    public JobsProfileCategoriesManager getProfileCategoriesManager() {
      return provideCategoriesManagerProvider.get();
    }

    @Override
    public JobsProfileRemoteConfigManager getProfileRemoteConfigManager() {
      return provideRemoteConfigManagerProvider.get();
    }

    @Override
    public JobProfileActionsManager getProfileActionsManager() {
      return provideActionsManagerProvider.get();
    }
  }

  /**
   * Profile scope. Built from already-created manager instances, with presenters and
   * ProfileManager cached per instance of this class. The dependency types are fully qualified
   * because their simple names clash with the feature.profile types imported above.
   */
  private final class JobsProfileComponentImpl implements JobsProfileComponent {
    private Provider<CategorySelectionPresenter> provideCategorySelectionPresenterProvider;

    private Provider<LocationSelectionPresenter> provideLocationSelectionPresenterProvider;

    private Provider<ProfileManager> provideProfileManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager> categoriesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;

    private Provider<PayValueManager> providePayValueManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager> sessionManagerProvider;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager;

    /**
     * The analytics logger, categories, actions, error, remote config and localities instances are
     * kept as plain fields for direct member injection. The session manager is reachable only
     * through its provider.
     */
    private JobsProfileComponentImpl(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLoggerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManagerParam,
        nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManagerParam) {
      this.analyticsLogger = analyticsLoggerParam;
      this.categoriesManager = categoriesManagerParam;
      this.actionsManager = actionsManagerParam;
      this.errorManager = errorManagerParam;
      this.remoteConfigManager = remoteConfigManagerParam;
      this.localitiesManager = localitiesManagerParam;
      initialize(errorManagerParam, sessionManagerParam, analyticsLoggerParam, localitiesManagerParam, categoriesManagerParam, remoteConfigManagerParam, actionsManagerParam);
    }

    private void initialize(final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager,
        final nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager) {
      // Order matters: each InstanceFactory must be assigned before the presenter factory that
      // reads it. Otherwise create() receives the still-null field.
      this.localitiesManagerProvider = InstanceFactory.create(localitiesManager);
      this.provideLocationSelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideLocationSelectionPresenterFactory.create(localitiesManagerProvider));
      this.categoriesManagerProvider = InstanceFactory.create(categoriesManager);
      this.provideCategorySelectionPresenterProvider = DoubleCheck.provider(JobsProfileModule_ProvideCategorySelectionPresenterFactory.create(categoriesManagerProvider));
      // ProfileManager depends on the root FenreVelWrapper provider, so that root field must be set
      // before this component is constructed.
      this.provideProfileManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvideProfileManagerFactory.create(provideWrapperProvider));
      this.remoteConfigManagerProvider = InstanceFactory.create(remoteConfigManager);
      this.providePayValueManagerProvider = DoubleCheck.provider(JobsProfileModule_ProvidePayValueManagerFactory.create(provideProfileManagerProvider));
      this.sessionManagerProvider = InstanceFactory.create(sessionManager);
    }

    @Override
    public void inject(CategorySelectionAutoSizeMVPDialogFragment f) {
      injectCategorySelectionAutoSizeMVPDialogFragment(f);
    }

    @Override
    public void inject(LocationSelectionAutoSizeMVPDialogFragment f) {
      injectLocationSelectionAutoSizeMVPDialogFragment(f);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null module, so no child
     * component is created without one. The same rule holds for every plus method below.
     */
    @Override
    public ProfileDetailsComponent plus(ProfileDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new ProfileDetailsComponentImpl(module);
    }

    @Override
    public PaySelectorComponent plus(PaySelectorModule module) {
      Preconditions.checkNotNull(module);
      return new PaySelectorComponentImpl(module);
    }

    @Override
    public UpdateSkillsComponent plus(UpdateSkillsModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateSkillsComponentImpl(module);
    }

    @Override
    public UpdateExperienceComponent plus(UpdateExperienceModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateExperienceComponentImpl(module);
    }

    @Override
    public UpdateEducationComponent plus(UpdateEducationModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateEducationComponentImpl(module);
    }

    @Override
    public UpdateCertificateComponent plus(UpdateCertificateModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateCertificateComponentImpl(module);
    }

    @Override
    public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
      Preconditions.checkNotNull(module);
      return new UpdatePersonalDetailsComponentImpl(module);
    }

    @Override
    public UpdateWorkPreferenceComponent plus(UpdateWorkPreferenceModule module) {
      Preconditions.checkNotNull(module);
      return new UpdateWorkPreferenceComponentImpl(module);
    }

    @Override
    public WizardUpdateCVComponent plus(WizardUpdateCVModule module) {
      Preconditions.checkNotNull(module);
      return new WizardUpdateCVComponentImpl(module);
    }

    @Override
    public WizardComponent plus(WizardModule module) {
      Preconditions.checkNotNull(module);
      return new WizardComponentImpl(module);
    }

    /**
     * The error manager is set through the shared base-class injector, then the category-specific
     * presenter and logger. The presenter is the one cached instance per profile component, so
     * repeated injections reuse it.
     */
    private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(CategorySelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideCategorySelectionPresenterProvider.get());
      CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }

    /**
     * Same pattern as the category dialog, using the location presenter, which is cached once per
     * profile component.
     */
    private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment instance) {
      MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideLocationSelectionPresenterProvider.get());
      LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      return instance;
    }

    @Override
    public void inject(BaseJobsProfileActivity activity) {}

    /**
     * Wizard scope nested inside the profile component. It reuses the parent's cached
     * ProfileManager and presenters, so wizard screens see the same instances as the rest of the
     * profile flow.
     */
    private final class WizardComponentImpl implements WizardComponent {
      private Provider<WizardPresenter> provideWizardPresenterProvider;

      private WizardComponentImpl(WizardModule module) {
        initialize(module);
      }

      private void initialize(final WizardModule module) {
        // The WizardPresenter is cached per wizard component but built on the parent's
        // ProfileManager. A new wizard component gets a new presenter sharing the old
        // ProfileManager.
        this.provideWizardPresenterProvider = DoubleCheck.provider(WizardModule_ProvideWizardPresenterFactory.create(provideProfileManagerProvider));
      }

      /**
       * Delegates to the parent's injection, so dialogs shown from the wizard get the
       * parent-scoped presenters rather than wizard-scoped ones.
       */
      @Override
      public void inject(CategorySelectionAutoSizeMVPDialogFragment f) {
        injectCategorySelectionAutoSizeMVPDialogFragment(f);
      }

      @Override
      public void inject(LocationSelectionAutoSizeMVPDialogFragment f) {
        injectLocationSelectionAutoSizeMVPDialogFragment(f);
      }

      @Override
      public void inject(WizardActivity activity) {
        injectWizardActivity(activity);
      }

      /**
       * Creates the same component type the parent's plus(UpdateEducationModule) creates. The
       * module is null-checked first.
       */
      @Override
      public UpdateEducationComponent plus(UpdateEducationModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateEducationComponentImpl(module);
      }

      @Override
      public UpdateExperienceComponent plus(UpdateExperienceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateExperienceComponentImpl(module);
      }
    }
  }

  /**
   * Each build() creates a fresh JobsProfileAppComponentImpl, and with it a fresh set of cached
   * profile managers. Callers wanting shared managers must keep and reuse one built component.
   */
  private final class JobsProfileAppComponentBuilder implements JobsProfileAppComponent.Builder {
    @Override
    public JobsProfileAppComponent build() {
      return new JobsProfileAppComponentImpl();
    }
  }
}
