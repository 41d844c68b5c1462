package nz.co.fenrevel.jobs.dagger.components;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent;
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
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule;
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule_ProvideUpdateEducationPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory;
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
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule_ProvideUpdateCVPresenterFactory;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

/**
 * Root component; the profile subcomponent and its per-screen subcomponents below are inner
 * classes, so each one reads the providers of the instance that encloses it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the shared profile dependencies. Every nested subcomponent reads these fields instead of
   * keeping its own copies, so all screens under one profile component share the same managers.
   */
  private final class JobsProfileComponentImpl implements JobsProfileComponent {
    /**
     * These provider fields are read when a nested subcomponent is constructed, not when a
     * presenter is requested. They must be assigned before any nested subcomponent is built;
     * otherwise the factories receive null.
     */
    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager> categoriesManagerProvider;
    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;
    private Provider<PayValueManager> providePayValueManagerProvider;
    private Provider<ProfileManager> provideProfileManagerProvider;
    private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager> remoteConfigManagerProvider;
    /**
     * The error manager and analytics logger are plain final references rather than providers.
     * Every fragment injected through this component gets the same two instances.
     */
    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;
    private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

    /**
     * Groups the per-screen subcomponents. Each one owns a single memoized presenter and injects
     * one dialog fragment type.
     */
    private final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {

      /**
       * Scope for the skills dialog. One instance of this class yields one presenter, however many
       * fragments it injects.
       */
      private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {
        private UpdateSkillsComponentImpl(UpdateSkillsModule updateSkillsModule) {
          initialize(updateSkillsModule);
        }

        /**
         * Wraps the factory in DoubleCheck, so the presenter is built on the first get() and the
         * same object is returned after that, with creation guarded across threads. Only the
         * profile manager provider is passed, and it is resolved when the presenter is built.
         */
        @SuppressWarnings("unchecked")
        private void initialize(UpdateSkillsModule updateSkillsModule) {
          this.provideUpdateSkillsPresenterProvider =
              DoubleCheck.provider(
                  UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        /**
         * Entry point the fragment calls to receive its fields. It is safe to call again: the
         * presenter is reused, and the other fields are set again.
         */
        @Override
        public void inject(UpdateSkillsAutoSizeMVPDialogFragment fragment) {
          injectUpdateSkillsAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * Sets the fragment's members in a fixed order: error manager, profile manager, presenter,
         * then logger. get() on the presenter provider builds the presenter on the first
         * injection.
         */
        private UpdateSkillsAutoSizeMVPDialogFragment
            injectUpdateSkillsAutoSizeMVPDialogFragment(UpdateSkillsAutoSizeMVPDialogFragment instance) {
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          // This looks up the profile manager again on every injection, so the fragment gets
          // whatever that provider currently supplies rather than a value captured by this
          // subcomponent.
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateSkillsPresenterProvider.get());
          UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        /**
         * Memoized in initialize; it stays null until the constructor has run.
         */
        private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;
      }

      /**
       * Scope for the work preferences dialog. Unlike skills, this fragment gets no profile
       * manager of its own; it reaches that data only through its presenter.
       */
      private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {
        private UpdateWorkPreferenceComponentImpl(
            UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          initialize(updateWorkPreferenceModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateWorkPreferenceModule updateWorkPreferenceModule) {
          // The presenter takes four providers in this exact positional order: profile,
          // localities, categories, pay value. Reordering the arguments would mismatch same-shaped
          // Provider parameters only if their types matched, so keep the order aligned with the
          // factory signature.
          this.provideUpdateWorkPreferencesPresenterProvider =
              DoubleCheck.provider(
                  UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.categoriesManagerProvider,
                      JobsProfileComponentImpl.this.providePayValueManagerProvider));
        }

        @Override
        public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment fragment) {
          injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * Three members are injected here; the presenter is created on the first call and shared
         * with later fragments from the same subcomponent.
         */
        private UpdateWorkPreferencesAutoSizeMVPDialogFragment
            injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(
                UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateWorkPreferencesPresenterProvider.get());
          UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateWorkPreferencesPresenter>
            provideUpdateWorkPreferencesPresenterProvider;
      }

      /**
       * One subcomponent serves two dialogs, personal details and summary. Each has its own
       * memoized presenter, so the two dialogs never share a presenter instance.
       */
      private final class UpdatePersonalDetailsComponentImpl
          implements UpdatePersonalDetailsComponent {
        private UpdatePersonalDetailsComponentImpl(
            UpdatePersonalDetailsModule updatePersonalDetailsModule) {
          initialize(updatePersonalDetailsModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdatePersonalDetailsModule updatePersonalDetailsModule) {
          // The personal details presenter depends on profile and localities data.
          this.provideUpdatePersonalDetailsPresenterProvider =
              DoubleCheck.provider(
                  UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider));
          // The summary presenter needs only the profile manager. It is memoized separately from
          // the personal details presenter above.
          this.provideUpdateSummaryPresenterProvider =
              DoubleCheck.provider(
                  UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment fragment) {
          injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(fragment);
        }

        @Override
        public void inject(UpdateSummaryAutoSizeMVPDialogFragment fragment) {
          injectUpdateSummaryAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * Here the presenter is injected before the error manager, unlike the skills dialog. Each
         * dialog's injector handles its own fields independently.
         */
        private UpdatePersonalDetailsAutoSizeMVPDialogFragment
            injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(
                UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdatePersonalDetailsPresenterProvider.get());
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private UpdateSummaryAutoSizeMVPDialogFragment
            injectUpdateSummaryAutoSizeMVPDialogFragment(
                UpdateSummaryAutoSizeMVPDialogFragment instance) {
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateSummaryPresenterProvider.get());
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(
              instance, errorManager);
          UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdatePersonalDetailsPresenter>
            provideUpdatePersonalDetailsPresenterProvider;

        private Provider<UpdateSummaryPresenter>
            provideUpdateSummaryPresenterProvider;
      }

      /**
       * Scope for the CV step of the wizard. Its presenter is built from the profile manager
       * alone.
       */
      private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {
        private WizardUpdateCVComponentImpl(WizardUpdateCVModule wizardUpdateCVModule) {
          initialize(wizardUpdateCVModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(WizardUpdateCVModule wizardUpdateCVModule) {
          this.provideUpdateCVPresenterProvider =
              DoubleCheck.provider(
                  WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCVAutoSizeMVPDialogFragment fragment) {
          injectUpdateCVAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * No profile manager is injected into this fragment, only the error manager, presenter and
         * logger.
         */
        private UpdateCVAutoSizeMVPDialogFragment
            injectUpdateCVAutoSizeMVPDialogFragment(UpdateCVAutoSizeMVPDialogFragment instance) {
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateCVPresenterProvider.get());
          UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;
      }

      /**
       * Scope for the education dialog; it follows the same pattern as skills.
       */
      private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
        private UpdateEducationComponentImpl(UpdateEducationModule updateEducationModule) {
          initialize(updateEducationModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateEducationModule updateEducationModule) {
          this.provideUpdateEducationPresenterProvider =
              DoubleCheck.provider(
                  UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
          injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
        }

        /**
         * As with skills and certificate, the fragment receives the profile manager directly in
         * addition to its presenter.
         */
        private UpdateEducationAutoSizeMVPDialogFragment
            injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment instance) {
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateEducationPresenterProvider.get());
          UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;
      }

      /**
       * Scope for the certificate dialog. Its presenter is memoized once per instance of this
       * class.
       */
      private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
        private UpdateCertificateComponentImpl(UpdateCertificateModule updateCertificateModule) {
          initialize(updateCertificateModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateCertificateModule updateCertificateModule) {
          this.provideUpdateCertificatePresenterProvider =
              DoubleCheck.provider(
                  UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider));
        }

        @Override
        public void inject(UpdateCertificateAutoSizeMVPDialogFragment fragment) {
          injectUpdateCertificateAutoSizeMVPDialogFragment(fragment);
        }

        private UpdateCertificateAutoSizeMVPDialogFragment
            injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment instance) {
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(
              instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdateCertificatePresenterProvider.get());
          UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(
              instance, analyticsLogger);
          return instance;
        }

        private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;
      }

      /**
       * Scope for the experience dialog. Its presenter field is declared before the constructor
       * but is still null until initialize runs.
       */
      private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
        private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

        private UpdateExperienceComponentImpl(UpdateExperienceModule updateExperienceModule) {
          initialize(updateExperienceModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateExperienceModule updateExperienceModule) {
          // Besides profile and localities, this presenter also takes the remote config provider.
          // That provider must therefore be assigned on the enclosing component before this
          // subcomponent is constructed.
          this.provideUpdateExperiencePresenterProvider =
              DoubleCheck.provider(
                  UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(
                      JobsProfileComponentImpl.this.provideProfileManagerProvider,
                      JobsProfileComponentImpl.this.localitiesManagerProvider,
                      JobsProfileComponentImpl.this.remoteConfigManagerProvider));
        }

        @Override
        public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
          injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
        }
      }

      /**
       * Scope for the pay selector dialog. It depends only on the pay value manager and never
       * touches the profile manager.
       */
      private final class PaySelectorComponentImpl implements PaySelectorComponent {
        private PaySelectorComponentImpl(PaySelectorModule paySelectorModule) {
          initialize(paySelectorModule);
        }

        @SuppressWarnings("unchecked")
        private void initialize(PaySelectorModule paySelectorModule) {
          // This field holds the pay selector presenter, built from the pay value provider and
          // memoized for this subcomponent.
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
         * Only the presenter is injected; this fragment receives no error manager or analytics
         * logger.
         */
        private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
          PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(
              instance, provideUpdatePersonalDetailsPresenterProvider.get());
          return instance;
        }

        /**
         * Typed as PaySelectorPresenter despite its name; this is the provider assigned in
         * initialize above.
         */
        private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;
      }
    }
  }
}
