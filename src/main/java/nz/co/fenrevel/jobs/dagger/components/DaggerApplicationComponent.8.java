package nz.co.fenrevel.jobs.dagger.components;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.common.ViewModelFactory;
import nz.co.fenrevel.jobs.common.ViewModelFactory_Factory;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideContentResolverFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobsDocumentsAppModule_ProvidePreferencesManagerFactory;
import nz.co.fenrevel.jobs.document.DocumentsManager;
import nz.co.fenrevel.jobs.document.DocumentsPresenter;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment;
import nz.co.fenrevel.jobs.document.JobsDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideDocumentsManagerFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsModule_ProvidePresenterFactory;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentState;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel;
import nz.co.fenrevel.jobs.document.redesigned.JobsDocumentViewModel_Factory;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment;
import nz.co.fenrevel.jobs.document.redesigned.JobsMoreDocumentsFragment_MembersInjector;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterState;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterViewModel_Factory;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.document.di.JobsDocumentsErrorManager;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector;
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule;
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Root component that holds the application-wide providers. Every nested component reads them
 * through DaggerApplicationComponent.this, so they must be assigned before any nested component is
 * built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<UserPreferences> provideUserPreferencesProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<FenreVelWrapper> provideWrapperProvider;

    private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

    private Provider<Context> provideApplicationContextProvider;

    /**
     * Collects the seven dependencies for a profile component. Each setter rejects null right away
     * with checkNotNull. Calling a setter again replaces the earlier value.
     */
    private final class JobsProfileComponentBuilder implements JobsProfileComponent.Builder {
        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager sessionManager;

        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager localitiesManager;

        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager categoriesManager;

        private nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

        private nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager actionsManager;

        @Override
        public JobsProfileComponentBuilder errorManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager manager) {
            errorManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder sessionManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager manager) {
            sessionManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder analyticsLogger(nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger logger) {
            analyticsLogger = Preconditions.checkNotNull(logger);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder localitiesManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager manager) {
            localitiesManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder categoriesManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager manager) {
            categoriesManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder remoteConfigManager(nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager manager) {
            remoteConfigManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponentBuilder actionsManager(nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager manager) {
            actionsManager = Preconditions.checkNotNull(manager);
            return this;
        }

        @Override
        public JobsProfileComponent build() {
            if (errorManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager.class.getCanonicalName() + " must be set");
            }
            if (sessionManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager.class.getCanonicalName() + " must be set");
            }
            if (analyticsLogger == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger.class.getCanonicalName() + " must be set");
            }
            if (localitiesManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager.class.getCanonicalName() + " must be set");
            }
            if (categoriesManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager.class.getCanonicalName() + " must be set");
            }
            if (remoteConfigManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager.class.getCanonicalName() + " must be set");
            }
            if (actionsManager == null) {
                throw new IllegalStateException(nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager.class.getCanonicalName() + " must be set");
            }
            return new JobsProfileComponentImpl(errorManager, sessionManager, analyticsLogger, localitiesManager, categoriesManager, remoteConfigManager, actionsManager);
        }
    }

    /**
     * These providers are read by the nested UpdateExperienceComponentImpl through the enclosing
     * instance, so it sees whatever they hold when it initializes.
     */
    private final class JobsProfileComponentImpl implements JobsProfileComponent {
        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager errorManager;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger analyticsLogger;

        private final nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager remoteConfigManager;

        private Provider<ProfileManager> provideProfileManagerProvider;

        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager> localitiesManagerProvider;

        private Provider<nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager> remoteConfigManagerProvider;

        private final class UpdateExperienceComponentImpl implements UpdateExperienceComponent {
            private Provider<UpdateExperiencePresenter> provideUpdateExperiencePresenterProvider;

            /**
             * The factory captures the three provider references as they are at this moment. If
             * one of them is still unassigned, the captured null fails only later, on the first
             * get().
             */
            @SuppressWarnings("unchecked")
            private void initialize(final UpdateExperienceModule updateExperienceModuleParam) {
                // DoubleCheck makes this one presenter per UpdateExperienceComponentImpl. Every
                // dialog injected through the same component instance receives the same presenter.
                this.provideUpdateExperiencePresenterProvider = DoubleCheck.provider(UpdateExperienceModule_ProvideUpdateExperiencePresenterFactory.create(provideProfileManagerProvider, localitiesManagerProvider, remoteConfigManagerProvider));
            }

            @Override
            public void inject(UpdateExperienceAutoSizeMVPDialogFragment fragment) {
                injectUpdateExperienceAutoSizeMVPDialogFragment(fragment);
            }

            /**
             * The error manager, remote config manager and analytics logger are the exact objects
             * passed to the profile builder. The profile manager and presenter come from
             * providers.
             */
            private UpdateExperienceAutoSizeMVPDialogFragment injectUpdateExperienceAutoSizeMVPDialogFragment(UpdateExperienceAutoSizeMVPDialogFragment instance) {
                UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectErrorManager(instance, errorManager);
                UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
                UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManager);
                UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectPresenter(instance, provideUpdateExperiencePresenterProvider.get());
                UpdateExperienceAutoSizeMVPDialogFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
                return instance;
            }
        }
    }

    private final class JobsDocumentsComponentImpl implements JobsDocumentsComponent {
        private final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager;

        private final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger;

        private final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager;

        private Provider<ContentResolver> contentResolverProvider;

        private Provider<DocumentsManager> provideDocumentsManagerProvider;

        private Provider<JobsDocumentState> provideInitialStateProvider;

        private Provider<nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager> preferencesManagerProvider;

        private Provider<nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger> analyticsLoggerProvider;

        private Provider<DocumentsPresenter> providePresenterProvider;

        private Provider<JobsWriteCoverLetterState> provideInitialWriteCoverLetterStateProvider;

        private Provider<JobsDocumentViewModel> jobsDocumentViewModelProvider;

        private Provider<JobsWriteCoverLetterViewModel> jobsWriteCoverLetterViewModelProvider;

        /**
         * The raw arguments are kept as fields for direct member injection. initialize() also
         * wraps them in providers for the factories that need them.
         */
        private JobsDocumentsComponentImpl(ContentResolver contentResolverParam,
            nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManagerParam,
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManagerParam,
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
            this.errorManager = errorManagerParam;
            this.analyticsLogger = analyticsLoggerParam;
            this.preferencesManager = preferencesManagerParam;
            initialize(contentResolverParam, preferencesManagerParam, errorManagerParam, analyticsLoggerParam);
        }

        /**
         * Order matters here. Each create() captures the provider fields already assigned, so a
         * provider must be set before any line that passes it on. For example, the documents
         * manager is set before the presenter, and the preferences and analytics providers before
         * the view model factory. Reordering would hand a factory a null provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ContentResolver contentResolverParam,
            final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManagerParam,
            final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManagerParam,
            final nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLoggerParam) {
            // InstanceFactory returns the same supplied object on every get(). It throws right
            // away if that object is null.
            this.contentResolverProvider = InstanceFactory.create(contentResolverParam);
            // One documents manager per component instance, built from the root component's
            // wrapper provider. That provider must already be set.
            this.provideDocumentsManagerProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideDocumentsManagerFactory.create(DaggerApplicationComponent.this.provideWrapperProvider));
            this.providePresenterProvider = DoubleCheck.provider(JobsDocumentsModule_ProvidePresenterFactory.create(contentResolverProvider, provideDocumentsManagerProvider));
            // Cached, so every JobsDocumentViewModel created by this component starts from the
            // same initial state object.
            this.provideInitialStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialStateFactory.create());
            this.preferencesManagerProvider = InstanceFactory.create(preferencesManagerParam);
            this.analyticsLoggerProvider = InstanceFactory.create(analyticsLoggerParam);
            // This is not wrapped in DoubleCheck, so each get() creates a new view model. The
            // state, documents manager and content resolver inside it are shared per component.
            this.jobsDocumentViewModelProvider = JobsDocumentViewModel_Factory.create(provideInitialStateProvider, provideDocumentsManagerProvider, contentResolverProvider, preferencesManagerProvider, analyticsLoggerProvider);
            this.provideInitialWriteCoverLetterStateProvider = DoubleCheck.provider(JobsDocumentsModule_ProvideInitialWriteCoverLetterStateFactory.create(preferencesManagerProvider));
            this.jobsWriteCoverLetterViewModelProvider = JobsWriteCoverLetterViewModel_Factory.create(provideInitialWriteCoverLetterStateProvider, preferencesManagerProvider);
        }

        @Override
        public void inject(JobsDocumentsFragment fragment) {
            injectJobsDocumentsFragment(fragment);
        }

        /**
         * This is an overload for the JobsDocumentsFragment in the redesigned package. Which
         * method runs depends on the argument's static type.
         */
        @Override
        public void inject(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment fragment) {
            injectJobsDocumentsFragment2(fragment);
        }

        @Override
        public void inject(JobsMoreDocumentsFragment fragment) {
            injectJobsMoreDocumentsFragment(fragment);
        }

        @Override
        public void inject(JobsWriteCoverLetterFragment fragment) {
            injectJobsWriteCoverLetterFragment(fragment);
        }

        /**
         * Both managers are the objects given to the constructor. The presenter is cached, so
         * every legacy fragment injected by this component shares one presenter.
         */
        private JobsDocumentsFragment injectJobsDocumentsFragment(JobsDocumentsFragment instance) {
            JobsDocumentsFragment_MembersInjector.injectErrorManager(instance, errorManager);
            JobsDocumentsFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
            JobsDocumentsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }

        /**
         * The "2" suffix keeps this apart from the method for the legacy JobsDocumentsFragment,
         * which has the same simple name.
         */
        private nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment injectJobsDocumentsFragment2(nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment instance) {
            nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfJobsDocumentViewModel());
            nz.co.fenrevel.jobs.document.redesigned.JobsDocumentsFragment_MembersInjector.injectPreferencesManager(instance, preferencesManager);
            return instance;
        }

        private JobsMoreDocumentsFragment injectJobsMoreDocumentsFragment(JobsMoreDocumentsFragment instance) {
            JobsMoreDocumentsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfJobsDocumentViewModel());
            return instance;
        }

        /**
         * Each call returns a new factory with its own Lazy. Each injected fragment gets a
         * separate factory, and its Lazy creates at most one view model, on first access.
         */
        private ViewModelFactory<JobsDocumentViewModel> getViewModelFactoryOfJobsDocumentViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(jobsDocumentViewModelProvider));
        }

        private ViewModelFactory<JobsWriteCoverLetterViewModel> getViewModelFactoryOfJobsWriteCoverLetterViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(jobsWriteCoverLetterViewModelProvider));
        }
    }

    /**
     * Takes no inputs. Every build() returns a new component with its own set of cached providers.
     */
    private final class JobsDocumentsAppComponentBuilder implements JobsDocumentsAppComponent.Builder {
        @Override
        public JobsDocumentsAppComponent build() {
            return new JobsDocumentsAppComponentImpl();
        }
    }

    private final class JobsDocumentsAppComponentImpl implements JobsDocumentsAppComponent {
        private Provider<ContentResolver> provideContentResolverProvider;

        private Provider<JobsDocumentsAnalyticsLogger> provideAnalyticsLoggerProvider;

        private Provider<JobsDocumentsErrorManager> provideErrorManagerProvider;

        private Provider<JobApplicationPreferencesManager> providePreferencesManagerProvider;

        private JobsDocumentsAppComponentImpl() {
            initialize();
        }

        /**
         * Each provider is cached per JobsDocumentsAppComponentImpl, so two built instances hold
         * separate resolvers, loggers, error managers and preference managers. They still read
         * from the same root providers.
         */
        @SuppressWarnings("unchecked")
        private void initialize() {
            // The content resolver is derived from the root application context provider. That
            // provider must already be assigned when this component is built.
            this.provideContentResolverProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideContentResolverFactory.create(DaggerApplicationComponent.this.provideApplicationContextProvider));
            this.provideAnalyticsLoggerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideAnalyticsLoggerFactory.create(DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
            this.provideErrorManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvideErrorManagerFactory.create(DaggerApplicationComponent.this.provideNetworkErrorManagerProvider));
            // Takes both the user preferences and the app config providers, so both must be
            // assigned on the root component.
            this.providePreferencesManagerProvider = DoubleCheck.provider(JobsDocumentsAppModule_ProvidePreferencesManagerFactory.create(DaggerApplicationComponent.this.provideUserPreferencesProvider, DaggerApplicationComponent.this.provideAppConfigProvider));
        }

        /**
         * Returns the same object on every call for this component instance, because the provider
         * is cached.
         */
        @Override
        public ContentResolver getContentResolver() {
            return provideContentResolverProvider.get();
        }

        @Override
        public JobsDocumentsAnalyticsLogger getDocumentsAnalyticsLogger() {
            return provideAnalyticsLoggerProvider.get();
        }

        @Override
        public JobsDocumentsErrorManager getDocumentsErrorManager() {
            return provideErrorManagerProvider.get();
        }

        @Override
        public JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
            return providePreferencesManagerProvider.get();
        }
    }
}
