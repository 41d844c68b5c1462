package nz.co.fenrevel.jobs.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.PaySelectorPresenter;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule;
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.UpdateCertificatePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule;
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule_ProvideUpdateCVPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

/**
 * Application-wide graph. Profile screens are wired through JobsProfileComponentImpl, which holds
 * the profile dependencies shared by every dialog.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Inner (non-static) class, so it and every component nested in it keep a reference to the
   * enclosing DaggerApplicationComponent for as long as they live.
   */
  private final class JobsProfileComponentImpl implements JobsProfileComponent {
    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager> categoriesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;

    private Provider<CategorySelectionPresenter> provideCategorySelectionPresenterProvider;

    private Provider<LocationSelectionPresenter> provideLocationSelectionPresenterProvider;

    private Provider<PayValueManager> providePayValueManagerProvider;

    private Provider<ProfileManager> provideProfileManagerProvider;

    /**
     * The final fields are fixed for this component's life, so every fragment injected through it,
     * including those in nested components, gets the same error manager, analytics logger and
     * actions manager instance.
     */
    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

    private final nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager;

    /**
     * Each per-dialog component below is created by one of the plus methods. It builds its own
     * presenter provider but reads the profile providers and managers from
     * JobsProfileComponentImpl. Unqualified names such as errorManager resolve to those outer
     * fields only because no nested class declares a field of the same name. Adding one would
     * shadow them silently.
     */
    private final class WizardComponentImpl implements WizardComponent {
      private Provider<WizardPresenter> provideWizardPresenterProvider;

      /**
       * The presenter comes from the JobsProfileComponentImpl provider, not a per-dialog one, so
       * its lifetime follows that provider rather than this dialog.
       */
      private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(
          LocationSelectionAutoSizeMVPDialogFragment instance) {
        // The error manager is set through the MultiLevelSelection injector, which is shared with
        // the category dialog. The presenter and logger go through this fragment's own injector.
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
            instance, JobsProfileComponentImpl.this.errorManager);
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
            instance, provideLocationSelectionPresenterProvider.get());
        LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
                instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }

      /**
       * Same wiring as the location dialog: the shared MultiLevelSelection injector sets the error
       * manager, and the presenter comes from the JobsProfileComponentImpl provider.
       */
      private CategorySelectionAutoSizeMVPDialogFragment
          injectCategorySelectionAutoSizeMVPDialogFragment(
              CategorySelectionAutoSizeMVPDialogFragment instance) {
        MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
            instance, JobsProfileComponentImpl.this.errorManager);
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
            instance, provideCategorySelectionPresenterProvider.get());
        CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
                instance, JobsProfileComponentImpl.this.analyticsLogger);
        return instance;
      }

      /**
       * The presenter is fetched from the WizardComponentImpl provider when this method runs, so a
       * presenter is first obtained on injection.
       */
      private WizardActivity injectWizardActivity(WizardActivity instance) {
        WizardActivity_MembersInjector.injectActionsManager(
                instance, actionsManager);
        WizardActivity_MembersInjector.injectPresenter(
            instance, provideWizardPresenterProvider.get());
        WizardActivity_MembersInjector.injectErrorManager(instance, errorManager);
        WizardActivity_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
        return instance;
      }

      @Override
      public PaySelectorComponent plus(PaySelectorModule paySelectorModule) {
        // A null module fails here with NullPointerException, before any provider is built.
        Preconditions.checkNotNull(paySelectorModule);
        return new PaySelectorComponentImpl(paySelectorModule);
      }

      /**
       * One instance per plus call. Its DoubleCheck provider caches a single PaySelectorPresenter,
       * so repeated inject calls on the same instance share one presenter, while a new plus call
       * yields a fresh one.
       */
      private final class PaySelectorComponentImpl implements PaySelectorComponent {
        private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

        private PaySelectorComponentImpl(PaySelectorModule paySelectorModuleParam) {
          initialize(paySelectorModuleParam);
        }

        private void initialize(final PaySelectorModule paySelectorModuleParam) {
          // The factory is given JobsProfileComponentImpl's provider object as it is now. If that
          // field were reassigned later, this component would keep using the old provider. The
          // field must already be set when plus is called.
          this.provideUpdatePersonalDetailsPresenterProvider =
              DoubleCheck.provider(
                  PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(PaySelectorMVPDialogFragment fragment) {
          injectPaySelectorMVPDialogFragment(fragment);
        }

        /**
         * The presenter is created on the first get() through this component, not when the
         * component is built. DoubleCheck returns that same instance on later calls.
         */
        private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(
                PaySelectorMVPDialogFragment instance) {
          PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(
                  instance, provideUpdatePersonalDetailsPresenterProvider.get());
          return instance;
        }
      }

      @Override
      public WizardUpdateCVComponent plus(WizardUpdateCVModule module) {
        // Rejects a null module before the component is built, like the other plus methods.
        Preconditions.checkNotNull(module);
        return new WizardUpdateCVComponentImpl(module);
      }

      /**
       * One cached WizardUpdateCVPresenter per instance of this component, built from the profile
       * manager provider on first injection.
       */
      private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {
        private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;

        private WizardUpdateCVComponentImpl(WizardUpdateCVModule wizardUpdateCVModuleParam) {
          initialize(wizardUpdateCVModuleParam);
        }

        private void initialize(final WizardUpdateCVModule wizardUpdateCVModuleParam) {
          this.provideUpdateCVPresenterProvider =
              DoubleCheck.provider(
                  WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCVAutoSizeMVPDialogFragment fragment) {
          injectUpdateCVAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCVAutoSizeMVPDialogFragment injectUpdateCVAutoSizeMVPDialogFragment(
                UpdateCVAutoSizeMVPDialogFragment instance) {
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
                instance, provideUpdateCVPresenterProvider.get());
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateCertificateComponent plus(UpdateCertificateModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateCertificateComponentImpl(module);
      }

      /**
       * One cached UpdateCertificatePresenter per instance of this component.
       */
      private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
        private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;

        private UpdateCertificateComponentImpl(UpdateCertificateModule updateCertificateModuleParam) {
          initialize(updateCertificateModuleParam);
        }

        private void initialize(final UpdateCertificateModule updateCertificateModuleParam) {
          this.provideUpdateCertificatePresenterProvider =
              DoubleCheck.provider(
                  UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
          injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCertificateAutoSizeMVPDialogFragment injectUpdateCertificateAutoSizeMVPDialogFragment(
                UpdateCertificateAutoSizeMVPDialogFragment instance) {
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          // The fragment receives the profile manager directly as well as the presenter that is
          // built from the same provider. Whether both see one instance depends on how
          // provideProfileManagerProvider is scoped.
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateCertificatePresenterProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdatePersonalDetailsComponent plus(UpdatePersonalDetailsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdatePersonalDetailsComponentImpl(module);
      }

      /**
       * Serves two dialogs. Each presenter has its own DoubleCheck, so the details dialog and the
       * summary dialog never share a presenter. Each is still reused across injections made
       * through this component instance.
       */
      private final class UpdatePersonalDetailsComponentImpl implements UpdatePersonalDetailsComponent {
        private Provider<UpdatePersonalDetailsPresenter> provideUpdatePersonalDetailsPresenterProvider;
        private Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;

        private UpdatePersonalDetailsComponentImpl(UpdatePersonalDetailsModule updatePersonalDetailsModuleParam) {
          initialize(updatePersonalDetailsModuleParam);
        }

        private void initialize(final UpdatePersonalDetailsModule updatePersonalDetailsModuleParam) {
          // The details presenter also depends on the localities manager. The summary presenter
          // below needs only the profile manager.
          this.provideUpdatePersonalDetailsPresenterProvider =
                  DoubleCheck.provider(
                          UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                                  provideProfileManagerProvider, localitiesManagerProvider));
          this.provideUpdateSummaryPresenterProvider =
                  DoubleCheck.provider(
                          UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(
                                  provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment fragment) {
          injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
          injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        private UpdatePersonalDetailsAutoSizeMVPDialogFragment injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(
                UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }

        private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(
                UpdateSummaryAutoSizeMVPDialogFragment instance) {
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSummaryPresenterProvider.get());
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateWorkPreferenceComponent plus(UpdateWorkPreferenceModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateWorkPreferenceComponentImpl(module);
      }

      /**
       * One cached UpdateWorkPreferencesPresenter per instance of this component.
       */
      private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {
        private Provider<UpdateWorkPreferencesPresenter> provideUpdateWorkPreferencesPresenterProvider;

        private UpdateWorkPreferenceComponentImpl(
            UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          initialize(updateWorkPreferenceModule);
        }

        private void initialize(final UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          // Passes four providers, so all four JobsProfileComponentImpl fields must be set before
          // plus is called. A null provider would surface at the first get(), not here.
          this.provideUpdateWorkPreferencesPresenterProvider =
              DoubleCheck.provider(
                  UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(
                      provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.categoriesManagerProvider,
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment fragment) {
          injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateWorkPreferencesAutoSizeMVPDialogFragment injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(
                UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateWorkPreferencesPresenterProvider.get());
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
          return instance;
        }
      }

      @Override
      public UpdateSkillsComponent plus(UpdateSkillsModule module) {
        Preconditions.checkNotNull(module);
        return new UpdateSkillsComponentImpl(module);
      }

      /**
       * One cached UpdateSkillsPresenter per instance of this component.
       */
      private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {
        private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

        private UpdateSkillsComponentImpl(
                UpdateSkillsModule updateSkillsModule) {
          initialize(updateSkillsModule);
        }

        private void initialize(UpdateSkillsModule module){
          this.provideUpdateSkillsPresenterProvider =
                  DoubleCheck.provider(
                          UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                                  provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateSkillsAutoSizeMVPDialogFragment fragment) {
          injectUpdateSkillsAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(
                UpdateSkillsAutoSizeMVPDialogFragment instance) {
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
            // As with the certificate dialog, the profile manager is injected directly alongside a
            // presenter that was built from the same provider.
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSkillsPresenterProvider.get());
            UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
            return instance;
        }
      }
    }
  }
}
