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
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule;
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
 * Root object graph for the app. The jobs profile part lives in JobsProfileComponentImpl. Each
 * feature component nested in it wires one dialog fragment to its presenter and to the shared
 * profile dependencies. The personal details component wires two fragments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Holds the profile dependencies shared by every feature component below. The feature
     * components are inner classes and reach these fields through JobsProfileComponentImpl.this.
     * So each one is tied to a single instance of this class and reads its fields as they are when
     * the feature component is built.
     */
    private final class JobsProfileComponentImpl implements JobsProfileComponent {
        /**
         * errorManager, analyticsLogger and remoteConfigManager are held as plain instances rather
         * than providers. Every fragment injected through any feature component of this instance
         * receives the very same objects.
         */
        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;
        /**
         * These provider fields are not final, and the feature components copy them in their
         * initialize methods. Each must be assigned before any feature component is constructed. A
         * field that is still null at that point is handed to the presenter factory as null.
         */
        private Provider<ProfileManager> provideProfileManagerProvider;
        private Provider<PayValueManager> providePayValueManagerProvider;
        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;
        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager> categoriesManagerProvider;
        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;
        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

        private final class UpdateCertificateComponentImpl implements UpdateCertificateComponent {
            private Provider<UpdateCertificatePresenter> provideUpdateCertificatePresenterProvider;

            private UpdateCertificateComponentImpl(UpdateCertificateModule module) {
                initialize(module);
            }

            private void initialize(final UpdateCertificateModule module) {
                // DoubleCheck makes the presenter lazy and memoized. It is built on the first
                // get(), and every later inject on this component instance reuses it, while a new
                // component instance builds a new one. The factory is given the profile manager
                // provider, not its value, so the manager is resolved only when the presenter is
                // first built.
                this.provideUpdateCertificatePresenterProvider =
                        DoubleCheck.provider(UpdateCertificateModule_ProvideUpdateCertificatePresenterFactory
                        .create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
            }

            @Override
            public void inject(UpdateCertificateAutoSizeMVPDialogFragment
                    updateCertificateAutoSizeMVPDialogFragment) {
                injectUpdateCertificateAutoSizeMVPDialogFragment(updateCertificateAutoSizeMVPDialogFragment);
            }

            /**
             * The first injection is what creates the presenter, because the component constructor
             * only wraps the factory. The profile manager is fetched with get() on every call, so
             * whether fragments share one depends on the scoping of that provider. Returns the
             * same instance it was given.
             */
            private UpdateCertificateAutoSizeMVPDialogFragment
                    injectUpdateCertificateAutoSizeMVPDialogFragment(UpdateCertificateAutoSizeMVPDialogFragment
                                                                             instance) {
                UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
                        .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
                        .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
                        .injectPresenter(instance, provideUpdateCertificatePresenterProvider.get());
                UpdateCertificateAutoSizeMVPDialogFragment_MembersInjector
                        .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

        private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
            private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

            private UpdateEducationComponentImpl(UpdateEducationModule module) {
                initialize(module);
            }

            private void initialize(final UpdateEducationModule module) {
                // The education presenter is built lazily, once per component instance, from the
                // profile manager provider alone.
                this.provideUpdateEducationPresenterProvider =
                        DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory
                        .create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
            }

            @Override
            public void inject(UpdateEducationAutoSizeMVPDialogFragment
                    updateEducationAutoSizeMVPDialogFragment) {
                injectUpdateEducationAutoSizeMVPDialogFragment(updateEducationAutoSizeMVPDialogFragment);
            }

            /**
             * The fragment gets the profile manager directly as well as through its presenter.
             * Both are resolved from the same parent provider.
             */
            private UpdateEducationAutoSizeMVPDialogFragment
                    injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment
                                                                           instance) {
                UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
                        .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
                        .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
                        .injectPresenter(instance, provideUpdateEducationPresenterProvider.get());
                UpdateEducationAutoSizeMVPDialogFragment_MembersInjector
                        .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

        private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
            private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

            private UpdateExperienceComponentImpl(UpdateExperienceModule module) {
                initialize(module);
            }
        }

        private final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {

            /**
             * This experience component sits inside the profile details component rather than
             * directly under the profile component. Its fragment is the only one here that also
             * receives the remote config manager.
             */
            private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
                private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

                private UpdateExperienceAutoSizeMVPDialogFragment
                        injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment
                                                                                instance) {
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
                            .injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
                            .injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
                            .injectRemoteConfigManager(instance, JobsProfileComponentImpl.this.remoteConfigManager);
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
                            .injectPresenter(instance, provideUpdateExperiencePresenterProvider.get());
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector
                            .injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                    return instance;
                }
            }
        }

        private final class WizardUpdateCVComponentImpl implements WizardUpdateCVComponent {

            private Provider<WizardUpdateCVPresenter> provideUpdateCVPresenterProvider;

            private WizardUpdateCVComponentImpl(WizardUpdateCVModule module) {
                initialize(module);
            }

            private void initialize(final WizardUpdateCVModule module) {
                // The CV presenter is built lazily and then kept for the life of this component
                // instance. It depends only on the profile manager provider.
                this.provideUpdateCVPresenterProvider = DoubleCheck.provider(WizardUpdateCVModule_ProvideUpdateCVPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
            }

            @Override
            public void inject(UpdateCVAutoSizeMVPDialogFragment updateCVAutoSizeMVPDialogFragment) {
                injectUpdateCVAutoSizeMVPDialogFragment(updateCVAutoSizeMVPDialogFragment);
            }

            /**
             * The CV fragment is not given a profile manager itself, only the error manager,
             * presenter and analytics logger.
             */
            private UpdateCVAutoSizeMVPDialogFragment injectUpdateCVAutoSizeMVPDialogFragment(UpdateCVAutoSizeMVPDialogFragment instance) {
                UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateCVPresenterProvider.get());
                UpdateCVAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

        /**
         * One component serves both the personal details and summary fragments. Each presenter has
         * its own DoubleCheck, so the two fragment types never share a presenter. Repeat
         * injections of the same fragment type on one component instance do share one.
         */
        private final class UpdatePersonalDetailsComponentImpl implements UpdatePersonalDetailsComponent {

            private Provider<UpdatePersonalDetailsPresenter> provideUpdatePersonalDetailsPresenterProvider;
            private Provider<UpdateSummaryPresenter> provideUpdateSummaryPresenterProvider;

            private UpdatePersonalDetailsComponentImpl(UpdatePersonalDetailsModule module) {
                initialize(module);
            }

            private void initialize(final UpdatePersonalDetailsModule module) {
                // The personal details presenter needs the localities manager provider as well as
                // the profile manager provider. The summary presenter below needs only the profile
                // manager.
                this.provideUpdatePersonalDetailsPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdatePersonalDetailsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider));
                this.provideUpdateSummaryPresenterProvider = DoubleCheck.provider(UpdatePersonalDetailsModule_ProvideUpdateSummaryPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
            }

            @Override
            public void inject(UpdatePersonalDetailsAutoSizeMVPDialogFragment updatePersonalDetailsAutoSizeMVPDialogFragment) {
                injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(updatePersonalDetailsAutoSizeMVPDialogFragment);
            }

            @Override
            public void inject(UpdateSummaryAutoSizeMVPDialogFragment updateSummaryAutoSizeMVPDialogFragment) {
                injectUpdateSummaryAutoSizeMVPDialogFragment(updateSummaryAutoSizeMVPDialogFragment);
            }

            /**
             * Neither fragment here receives the profile manager directly; they get it only
             * through their presenters.
             */
            private UpdatePersonalDetailsAutoSizeMVPDialogFragment injectUpdatePersonalDetailsAutoSizeMVPDialogFragment(UpdatePersonalDetailsAutoSizeMVPDialogFragment instance) {
                UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
                UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdatePersonalDetailsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }

            private UpdateSummaryAutoSizeMVPDialogFragment injectUpdateSummaryAutoSizeMVPDialogFragment(UpdateSummaryAutoSizeMVPDialogFragment instance) {
                UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSummaryPresenterProvider.get());
                UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateSummaryAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

        /**
         * The pay selector fragment receives nothing but its presenter, with no error manager or
         * analytics logger. That presenter depends on the pay value manager only, not the profile
         * manager.
         */
        private final class PaySelectorComponentImpl implements PaySelectorComponent {

            /**
             * This field holds the PaySelectorPresenter provider. Its name follows the module
             * factory it wraps.
             */
            private Provider<PaySelectorPresenter> provideUpdatePersonalDetailsPresenterProvider;

            private PaySelectorComponentImpl(PaySelectorModule module) {
                initialize(module);
            }

            private void initialize(final PaySelectorModule module) {
                this.provideUpdatePersonalDetailsPresenterProvider = DoubleCheck.provider(PaySelectorModule_ProvideUpdatePersonalDetailsPresenterFactory.create(JobsProfileComponentImpl.this.providePayValueManagerProvider));
            }

            @Override
            public void inject(PaySelectorMVPDialogFragment paySelectorMVPDialogFragment) {
                injectPaySelectorMVPDialogFragment(paySelectorMVPDialogFragment);
            }

            private PaySelectorMVPDialogFragment injectPaySelectorMVPDialogFragment(PaySelectorMVPDialogFragment instance) {
                PaySelectorMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdatePersonalDetailsPresenterProvider.get());
                return instance;
            }
        }

        private final class UpdateWorkPreferenceComponentImpl implements UpdateWorkPreferenceComponent {

            private Provider<UpdateWorkPreferencesPresenter> provideUpdateWorkPreferencesPresenterProvider;

            private UpdateWorkPreferenceComponentImpl(UpdateWorkPreferenceModule module) {
                initialize(module);
            }

            private void initialize(final UpdateWorkPreferenceModule module) {
                // The work preferences presenter takes four parent providers, passed in this
                // order: profile, localities, categories, then pay value. All four must already be
                // set on the parent when this component is constructed.
                this.provideUpdateWorkPreferencesPresenterProvider = DoubleCheck.provider(UpdateWorkPreferenceModule_ProvideUpdateWorkPreferencesPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider, JobsProfileComponentImpl.this.categoriesManagerProvider, JobsProfileComponentImpl.this.providePayValueManagerProvider));
            }

            @Override
            public void inject(UpdateWorkPreferencesAutoSizeMVPDialogFragment updateWorkPreferencesAutoSizeMVPDialogFragment) {
                injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(updateWorkPreferencesAutoSizeMVPDialogFragment);
            }

            private UpdateWorkPreferencesAutoSizeMVPDialogFragment injectUpdateWorkPreferencesAutoSizeMVPDialogFragment(UpdateWorkPreferencesAutoSizeMVPDialogFragment instance) {
                UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateWorkPreferencesPresenterProvider.get());
                UpdateWorkPreferencesAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

        private final class UpdateSkillsComponentImpl implements UpdateSkillsComponent {

            private Provider<UpdateSkillsPresenter> provideUpdateSkillsPresenterProvider;

            private UpdateSkillsComponentImpl(UpdateSkillsModule module) {
                initialize(module);
            }

            private void initialize(final UpdateSkillsModule module) {
                // The skills presenter is built lazily, once per component instance, from the
                // profile manager provider.
                this.provideUpdateSkillsPresenterProvider = DoubleCheck.provider(UpdateSkillsModule_ProvideUpdateSkillsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
            }

            @Override
            public void inject(UpdateSkillsAutoSizeMVPDialogFragment updateSkillsAutoSizeMVPDialogFragment) {
                injectUpdateSkillsAutoSizeMVPDialogFragment(updateSkillsAutoSizeMVPDialogFragment);
            }

            /**
             * As with certificates and education, the skills fragment gets the profile manager
             * directly in addition to its presenter.
             */
            private UpdateSkillsAutoSizeMVPDialogFragment injectUpdateSkillsAutoSizeMVPDialogFragment(UpdateSkillsAutoSizeMVPDialogFragment instance) {
                UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, JobsProfileComponentImpl.this.errorManager);
                UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateSkillsPresenterProvider.get());
                UpdateSkillsAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, JobsProfileComponentImpl.this.analyticsLogger);
                return instance;
            }
        }

    }
}
