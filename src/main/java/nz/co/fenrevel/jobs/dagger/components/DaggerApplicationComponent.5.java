package nz.co.fenrevel.jobs.dagger.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule;
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule_ProvideProfileDetailsPresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCallToActionViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCertificateViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileCvViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileDetailsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileEducationViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileExperiencesViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSkillsViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileSummaryViewHolder_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder;
import nz.co.fenrevel.jobs.profile.feature.details.viewholder.ProfileWorkPreferenceViewHolder_MembersInjector;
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
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent;
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent;
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule;
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent;
import nz.co.fenrevel.jobs.profile.manager.PayValueManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;

/**
 * Application-wide component. Its nested implementations keep a reference to the enclosing
 * instance, so each subcomponent shares the parent's providers and manager objects instead of
 * creating its own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Holds the profile feature's dependencies. Subcomponents read these fields through
     * JobsProfileComponentImpl.this, so one instance of this class is the source of every profile
     * manager, logger and presenter provider below.
     */
    private final class JobsProfileComponentImpl implements JobsProfileComponent {
        /**
         * These provider fields are not final. They must be assigned before any subcomponent is
         * built, because each subcomponent's initialize copies the field's current value into its
         * factory. A provider assigned later would leave that factory holding null.
         */
        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;
        private Provider<CategorySelectionPresenter> provideCategorySelectionPresenterProvider;
        private Provider<LocationSelectionPresenter> provideLocationSelectionPresenterProvider;
        private Provider<PayValueManager> providePayValueManagerProvider;
        private Provider<ProfileManager> provideProfileManagerProvider;
        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager> remoteConfigManagerProvider;
        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager> sessionManagerProvider;

        /**
         * The final fields hold plain instances rather than providers. Every injection below
         * passes this same object, so all fragments and view holders share one error manager,
         * logger, config manager, localities manager and categories manager.
         */
        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager;

        /**
         * Groups the education and experience editors. Each editor gets its own subcomponent, so
         * each gets its own presenter.
         */
        private final class WizardComponentImpl implements WizardComponent {

            /**
             * Subcomponent for one education-editing dialog. Its presenter lives exactly as long
             * as this component instance.
             */
            private final class UpdateEducationComponentImpl implements UpdateEducationComponent {
                private Provider<UpdateEducationPresenter> provideUpdateEducationPresenterProvider;

                /**
                 * The module is not stored; it is only handed to initialize. The presenter
                 * provider is ready before the constructor returns, so inject can be called
                 * immediately.
                 */
                private UpdateEducationComponentImpl(UpdateEducationModule module) {
                    this.initialize(module);
                }

                private void initialize(final UpdateEducationModule module) {
                    // DoubleCheck memoises the factory, so the first get() builds the presenter
                    // and later calls return that same object. The factory receives the parent's
                    // provider, not a ProfileManager, so the manager is looked up only when the
                    // presenter is first built.
                    this.provideUpdateEducationPresenterProvider = DoubleCheck.provider(UpdateEducationModule_ProvideUpdateEducationPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider));
                }

                /**
                 * Public entry point. It discards the returned fragment because callers already
                 * hold it.
                 */
                @Override
                public void inject(UpdateEducationAutoSizeMVPDialogFragment fragment) {
                    injectUpdateEducationAutoSizeMVPDialogFragment(fragment);
                }

                /**
                 * Writes each field through its own injector. The presenter comes from the
                 * memoised provider, so injecting a second fragment through the same component
                 * gives it the same presenter.
                 */
                private UpdateEducationAutoSizeMVPDialogFragment injectUpdateEducationAutoSizeMVPDialogFragment(UpdateEducationAutoSizeMVPDialogFragment fragment) {
                    UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
                    // get() is called on every injection. Whether this returns a shared
                    // ProfileManager depends on how the parent built this provider.
                    UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(fragment, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                    UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, provideUpdateEducationPresenterProvider.get());
                    UpdateEducationAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
                    return fragment;
                }
            }

            /**
             * Subcomponent for one experience-editing dialog. It follows the same lifetime rule as
             * the education subcomponent: one presenter per component instance.
             */
            private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
                private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

                private UpdateExperienceComponentImpl(UpdateExperienceModule module) {
                    this.initialize(module);
                }

                private void initialize(final UpdateExperienceModule module) {
                    // The presenter gets providers for the profile, localities and remote-config
                    // managers, all taken from the parent. Those three parent fields must already
                    // be assigned when this runs.
                    this.provideUpdateExperiencePresenterProvider = DoubleCheck.provider(UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.localitiesManagerProvider, JobsProfileComponentImpl.this.remoteConfigManagerProvider));
                }

                @Override
                public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
                    injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
                }

                /**
                 * The fragment receives the remote config manager as the parent's instance field.
                 * The presenter receives it through the parent's provider field instead.
                 */
                private UpdateExperienceAutoSizeMVPDialogFragment injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(fragment, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectRemoteConfigManager(fragment, JobsProfileComponentImpl.this.remoteConfigManager);
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, provideUpdateExperiencePresenterProvider.get());
                    UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
                    return fragment;
                }
            }
        }

        /**
         * Subcomponent for the profile details screen, its selection dialogs and its list view
         * holders. It also creates the narrower editing subcomponents through plus.
         */
        private final class ProfileDetailsComponentImpl implements ProfileDetailsComponent {
            private Provider<ProfileDetailsPresenter> provideProfileDetailsPresenterProvider;

            private ProfileDetailsComponentImpl(ProfileDetailsModule module) {
                this.initialize(module);
            }

            private void initialize(final ProfileDetailsModule module) {
                // The details presenter is memoised per component instance. It depends on the
                // profile manager and session manager providers from the parent.
                this.provideProfileDetailsPresenterProvider = DoubleCheck.provider(ProfileDetailsModule_ProvideProfileDetailsPresenterFactory.create(JobsProfileComponentImpl.this.provideProfileManagerProvider, JobsProfileComponentImpl.this.sessionManagerProvider));
            }

            /**
             * The location and category dialogs take their presenters from the parent's providers,
             * not from this component. Their lifetime therefore follows those parent providers,
             * not this subcomponent.
             */
            @Override
            public void inject(LocationSelectionAutoSizeMVPDialogFragment fragment) {
                injectLocationSelectionAutoSizeMVPDialogFragment(fragment);
            }

            @Override
            public void inject(CategorySelectionAutoSizeMVPDialogFragment fragment) {
                injectCategorySelectionAutoSizeMVPDialogFragment(fragment);
            }

            @Override
            public void inject(ProfileDetailsFragment fragment) {
                injectProfileDetailsFragment(fragment);
            }

            @Override
            public void inject(ProfileDetailsViewHolder holder) {
                injectProfileDetailsViewHolder(holder);
            }

            @Override
            public void inject(ProfileWorkPreferenceViewHolder holder) {
                injectProfileWorkPreferenceViewHolder(holder);
            }

            @Override
            public void inject(ProfileSummaryViewHolder holder) {
                injectProfileSummaryViewHolder(holder);
            }

            @Override
            public void inject(ProfileExperiencesViewHolder holder) {
                injectProfileExperiencesViewHolder(holder);
            }

            @Override
            public void inject(ProfileEducationViewHolder holder) {
                injectProfileEducationViewHolder(holder);
            }

            @Override
            public void inject(ProfileCvViewHolder holder) {
                injectProfileCvViewHolder(holder);
            }

            @Override
            public void inject(ProfileCallToActionViewHolder holder) {
                injectProfileCallToActionViewHolder(holder);
            }

            @Override
            public void inject(ProfileSkillsViewHolder holder) {
                injectProfileSkillsViewHolder(holder);
            }

            @Override
            public void inject(ProfileCertificateViewHolder holder) {
                injectProfileCertificateViewHolder(holder);
            }

            /**
             * Each plus call builds a fresh subcomponent. Two calls give two independent
             * presenters, even when the same module is passed.
             */
            @Override
            public UpdateExperienceComponent plus(UpdateExperienceModule module) {
                // Fails here with a NullPointerException on a null module, rather than later
                // inside a factory.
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
            public PaySelectorComponent plus(PaySelectorModule module) {
                Preconditions.checkNotNull(module);
                return new PaySelectorComponentImpl(module);
            }

            @Override
            public UpdateSkillsComponent plus(UpdateSkillsModule module) {
                Preconditions.checkNotNull(module);
                return new UpdateSkillsComponentImpl(module);
            }

            /**
             * Injects the location dialog. The error manager goes through the shared
             * MultiLevelSelection injector, so the base class field is set the same way for both
             * selection dialogs.
             */
            private LocationSelectionAutoSizeMVPDialogFragment injectLocationSelectionAutoSizeMVPDialogFragment(LocationSelectionAutoSizeMVPDialogFragment fragment) {
                MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
                // A new get() on the parent's presenter provider runs on every injection. The
                // number of presenter instances depends on that provider, not on this method.
                LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, JobsProfileComponentImpl.this.provideLocationSelectionPresenterProvider.get());
                LocationSelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
                return fragment;
            }

            private CategorySelectionAutoSizeMVPDialogFragment injectCategorySelectionAutoSizeMVPDialogFragment(CategorySelectionAutoSizeMVPDialogFragment fragment) {
                MultiLevelSelectionAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
                CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(fragment, JobsProfileComponentImpl.this.provideCategorySelectionPresenterProvider.get());
                CategorySelectionAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
                return fragment;
            }

            /**
             * The details fragment gets the memoised presenter. A fragment injected again through
             * the same component instance reuses the existing presenter instead of starting a new
             * one.
             */
            private ProfileDetailsFragment injectProfileDetailsFragment(ProfileDetailsFragment fragment) {
                ProfileDetailsFragment_MembersInjector.injectErrorManager(fragment, JobsProfileComponentImpl.this.errorManager);
                ProfileDetailsFragment_MembersInjector.injectPresenter(fragment, provideProfileDetailsPresenterProvider.get());
                ProfileDetailsFragment_MembersInjector.injectAnalyticsLogger(fragment, JobsProfileComponentImpl.this.analyticsLogger);
                return fragment;
            }

            /**
             * View holders get only plain instances from the parent plus a logger. Rebinding a
             * recycled holder and injecting it again simply overwrites its fields with the same
             * objects.
             */
            private ProfileDetailsViewHolder injectProfileDetailsViewHolder(ProfileDetailsViewHolder holder) {
                ProfileDetailsViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
                ProfileDetailsViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            /**
             * This is the only view holder that also needs categories and pay values. Its pay
             * value manager comes from a provider, looked up on each injection.
             */
            private ProfileWorkPreferenceViewHolder injectProfileWorkPreferenceViewHolder(ProfileWorkPreferenceViewHolder holder) {
                ProfileWorkPreferenceViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
                ProfileWorkPreferenceViewHolder_MembersInjector.injectCategoriesManager(holder, JobsProfileComponentImpl.this.categoriesManager);
                ProfileWorkPreferenceViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                // get() runs once per holder injection. With many list rows, this provider is
                // called once for each row injected.
                ProfileWorkPreferenceViewHolder_MembersInjector.injectPayValueManager(holder, JobsProfileComponentImpl.this.providePayValueManagerProvider.get());
                return holder;
            }

            private ProfileSummaryViewHolder injectProfileSummaryViewHolder(ProfileSummaryViewHolder holder) {
                ProfileSummaryViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            private ProfileExperiencesViewHolder injectProfileExperiencesViewHolder(ProfileExperiencesViewHolder holder) {
                ProfileExperiencesViewHolder_MembersInjector.injectLocalitiesManager(holder, JobsProfileComponentImpl.this.localitiesManager);
                ProfileExperiencesViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            private ProfileEducationViewHolder injectProfileEducationViewHolder(ProfileEducationViewHolder holder) {
                ProfileEducationViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            /**
             * CV and skills holders receive the profile manager through its provider at injection
             * time. Its availability therefore follows the parent provider's state when the holder
             * is bound.
             */
            private ProfileCvViewHolder injectProfileCvViewHolder(ProfileCvViewHolder holder) {
                ProfileCvViewHolder_MembersInjector.injectProfileManager(holder, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                ProfileCvViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            private ProfileCallToActionViewHolder injectProfileCallToActionViewHolder(ProfileCallToActionViewHolder holder) {
                ProfileCallToActionViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            private ProfileSkillsViewHolder injectProfileSkillsViewHolder(ProfileSkillsViewHolder holder) {
                ProfileSkillsViewHolder_MembersInjector.injectProfileManager(holder, JobsProfileComponentImpl.this.provideProfileManagerProvider.get());
                ProfileSkillsViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }

            private ProfileCertificateViewHolder injectProfileCertificateViewHolder(ProfileCertificateViewHolder holder) {
                ProfileCertificateViewHolder_MembersInjector.injectAnalyticsLogger(holder, JobsProfileComponentImpl.this.analyticsLogger);
                return holder;
            }
        }
    }
}
