package nz.co.fenrevel.jobs.dagger.components;

import android.content.ContentResolver;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideInitialStateFactory;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationModule_ProvideProfileManagerFactory;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterActivity_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterPresenter;
import nz.co.fenrevel.jobs.apply.feature.JobApplicationRouterPresenter_Factory;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel;
import nz.co.fenrevel.jobs.apply.feature.changecontactdetails.ChangeContactDetailsViewModel_Factory;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationFragment_MembersInjector;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationPresenter_Factory;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel;
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationViewModel_Factory;
import nz.co.fenrevel.jobs.apply.manager.ListingManager;
import nz.co.fenrevel.jobs.apply.manager.ListingManager_Factory;
import nz.co.fenrevel.jobs.common.ViewModelFactory;
import nz.co.fenrevel.jobs.common.ViewModelFactory_Factory;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideBucketsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvidePreferencesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.JobApplicationAppModule_ProvideSessionManagerFactory;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment;
import nz.co.fenrevel.jobs.document.writecoverletter.JobsWriteCoverLetterFragment_MembersInjector;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationBucketsManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationErrorManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationPreferencesManager;
import nz.co.fenrevel.jobs.feature.apply.di.JobApplicationSessionManager;
import nz.co.fenrevel.jobs.profile.manager.ProfileManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Application-level bindings. The nested components read these fields when they initialize.
  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<BucketsManager> provideBucketsManagerProvider;

  private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<FenreVelWrapper> provideWrapperProvider;

  // Collects the five dependencies a JobApplicationComponent needs. Every setter returns this
  // builder, so calls can be chained.
  private final class JobApplicationComponentBuilder implements JobApplicationComponent.Builder {
    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager;

    private nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager;

    @Override
    public JobApplicationComponentBuilder analyticsLogger(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger) {
      // Null is refused at the call itself rather than at build time. Calling a setter again
      // simply replaces the earlier value.
      this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder bucketsManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      this.bucketsManager = Preconditions.checkNotNull(bucketsManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder errorManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager) {
      this.errorManager = Preconditions.checkNotNull(errorManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder preferencesManager(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager) {
      this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
      return this;
    }

    @Override
    public JobApplicationComponentBuilder sessionManager(
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager) {
      this.sessionManager = Preconditions.checkNotNull(sessionManager);
      return this;
    }
  }

  // Every build() returns a fresh component with its own scoped instances. Objects are shared only
  // between callers that use the same built component.
  private final class JobApplicationAppComponentBuilder implements JobApplicationAppComponent.Builder {
    @Override
    public JobApplicationAppComponent build() {
      return new JobApplicationAppComponentImpl();
    }
  }

  // Adapts the parent's application-wide bindings into the job-application types. Each adapted
  // object is created once per component instance.
  private final class JobApplicationAppComponentImpl implements JobApplicationAppComponent {
    private Provider<JobApplicationAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<JobApplicationErrorManager> provideErrorManagerProvider;

    private Provider<JobApplicationBucketsManager> provideBucketsManagerProvider;

    private Provider<JobApplicationSessionManager> provideSessionManagerProvider;

    private Provider<JobApplicationPreferencesManager> providePreferencesManagerProvider;

    private JobApplicationAppComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each provider is wrapped in DoubleCheck, so its factory runs at most once and every later
      // get() returns that same object for the life of this component, even across threads. The
      // parent's provider fields are read here, when this object is built, so the parent must have
      // assigned them before any JobApplicationAppComponent is built.
      this.provideAnalyticsLoggerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideAnalyticsLoggerFactory.create(
                  DaggerApplicationComponent.this.provideAnalyticsLoggerProvider));
      this.provideErrorManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideErrorManagerFactory.create(
                  DaggerApplicationComponent.this.provideNetworkErrorManagerProvider));
      this.provideBucketsManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideBucketsManagerFactory.create(
                  DaggerApplicationComponent.this.provideBucketsManagerProvider));
      this.provideSessionManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvideSessionManagerFactory.create(
                  DaggerApplicationComponent.this.provideSessionProvider));
      // The preferences manager is the only one built from two parent bindings: user preferences
      // and app config.
      this.providePreferencesManagerProvider =
          DoubleCheck.provider(
              JobApplicationAppModule_ProvidePreferencesManagerFactory.create(
                  DaggerApplicationComponent.this.provideUserPreferencesProvider,
                  DaggerApplicationComponent.this.provideAppConfigProvider));
    }

    @Override
    public JobApplicationAnalyticsLogger getJobApplicationAnalyticsLogger() {
      return provideAnalyticsLoggerProvider.get();
    }

    @Override
    public JobApplicationErrorManager getJobApplicationErrorManager() {
      return provideErrorManagerProvider.get();
    }

    @Override
    public JobApplicationBucketsManager getJobApplicationBucketsManager() {
      return provideBucketsManagerProvider.get();
    }

    @Override
    public JobApplicationSessionManager getJobApplicationSessionManager() {
      return provideSessionManagerProvider.get();
    }

    @Override
    public JobApplicationPreferencesManager getJobApplicationPreferencesManager() {
      return providePreferencesManagerProvider.get();
    }
  }

  // Component for the job-application screens. It holds the five objects supplied through its
  // builder, plus per-component profile and listing managers and presenters.
  private final class JobApplicationComponentImpl implements JobApplicationComponent {
    private Provider<nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager>
        preferencesManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger>
        analyticsLoggerProvider;

    private Provider<ProfileManager> provideProfileManagerProvider;

    private Provider<ListingManager> listingManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager>
        sessionManagerProvider;

    private Provider<nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager>
        bucketsManagerProvider;

    private Provider<JobApplicationPresenter> jobApplicationPresenterProvider;

    private Provider<JobApplicationRouterPresenter> jobApplicationRouterPresenterProvider;

    private Provider<JobApplicationState> provideInitialStateProvider;

    private Provider<JobApplicationViewModel> jobApplicationViewModelProvider;

    private Provider<ChangeContactDetailsViewModel> changeContactDetailsViewModelProvider;

    private final nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private final nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager;

    private final nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger
        analyticsLogger;

    /**
     * Only the three objects that member injection uses directly are kept as fields. Session and
     * buckets managers reach their users only through the providers set up in initialize.
     */
    private JobApplicationComponentImpl(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      this.preferencesManager = preferencesManager;
      this.errorManager = errorManager;
      this.analyticsLogger = analyticsLogger;
      initialize(
          preferencesManager,
          errorManager,
          analyticsLogger,
          sessionManager,
          bucketsManager);
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<JobApplicationViewModel>
        getViewModelFactoryOfJobApplicationViewModel() {
      // A new ViewModelFactory is made on every call. DoubleCheck.lazy delays building the view
      // model until the factory first asks for it, then keeps that one instance for that factory
      // only.
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(jobApplicationViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private ViewModelFactory<ChangeContactDetailsViewModel>
        getViewModelFactoryOfChangeContactDetailsViewModel() {
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(changeContactDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationErrorManager errorManager,
        nz.co.fenrevel.jobs.apply.dependency.JobApplicationAnalyticsLogger analyticsLogger,
        final nz.co.fenrevel.jobs.apply.dependency.JobApplicationSessionManager sessionManager,
        final nz.co.fenrevel.jobs.apply.dependency.JobApplicationBucketsManager bucketsManager) {
      // InstanceFactory lets the builder-supplied objects feed the factories below. Its get()
      // always returns the object passed in, so no new instance is ever made.
      this.preferencesManagerProvider = InstanceFactory.create(preferencesManager);
      this.analyticsLoggerProvider = InstanceFactory.create(analyticsLogger);
      // The profile and listing managers are scoped to this component instance, so the presenters
      // and view models it creates all share one of each.
      this.provideProfileManagerProvider =
          DoubleCheck.provider(
              JobApplicationModule_ProvideProfileManagerFactory.create(
                  DaggerApplicationComponent.this.provideWrapperProvider));
      this.listingManagerProvider =
          DoubleCheck.provider(
              ListingManager_Factory.create(DaggerApplicationComponent.this.provideWrapperProvider));
      this.sessionManagerProvider =
          InstanceFactory.create(sessionManager);
      this.bucketsManagerProvider =
          InstanceFactory.create(bucketsManager);
      // The factories take the provider fields as they stand at this point, so every provider
      // passed in must already be assigned above. Moving this above the session or buckets
      // assignments would hand the factory a null provider.
      this.jobApplicationPresenterProvider =
          DoubleCheck.provider(
              JobApplicationPresenter_Factory.create(
                  listingManagerProvider, sessionManagerProvider, bucketsManagerProvider));
      this.jobApplicationRouterPresenterProvider =
          DoubleCheck.provider(
              JobApplicationRouterPresenter_Factory.create(
                  provideProfileManagerProvider, preferencesManagerProvider));
      // The initial state is scoped, so every view model from this component starts from the same
      // JobApplicationState object.
      this.provideInitialStateProvider =
          DoubleCheck.provider(JobApplicationModule_ProvideInitialStateFactory.create());
      // This provider is not wrapped in DoubleCheck, so each get() builds a new view model. The
      // initial state, profile manager and listing manager it receives are still the shared scoped
      // ones.
      this.jobApplicationViewModelProvider =
          JobApplicationViewModel_Factory.create(
              provideInitialStateProvider,
              sessionManagerProvider,
              provideProfileManagerProvider,
              preferencesManagerProvider,
              listingManagerProvider,
              bucketsManagerProvider,
              analyticsLoggerProvider);
      this.changeContactDetailsViewModelProvider =
          ChangeContactDetailsViewModel_Factory.create(analyticsLoggerProvider);
    }

    @Override
    public void inject(JobApplicationActivity activity) {
      injectJobApplicationActivity(activity);
    }

    @Override
    public void inject(JobApplicationRouterActivity activity) {
      injectJobApplicationRouterActivity(activity);
    }

    @Override
    public void inject(JobApplicationFragment fragment) {
      injectJobApplicationFragment(fragment);
    }

    @Override
    public void inject(
        nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment fragment) {
      injectJobApplicationFragment2(fragment);
    }

    @Override
    public void inject(ChangeContactDetailsFragment fragment) {
      injectChangeContactDetailsFragment(fragment);
    }

    private JobApplicationActivity injectJobApplicationActivity(JobApplicationActivity instance) {
      JobApplicationActivity_MembersInjector.injectJobApplicationPreferencesManager(
          instance, preferencesManager);
      return instance;
    }

    private JobApplicationRouterActivity injectJobApplicationRouterActivity(
        JobApplicationRouterActivity instance) {
      // The router presenter is scoped, so every router activity injected through the same
      // component instance receives the same presenter.
      JobApplicationRouterActivity_MembersInjector.injectPresenter(
          instance, jobApplicationRouterPresenterProvider.get());
      return instance;
    }

    private JobApplicationFragment injectJobApplicationFragment(JobApplicationFragment instance) {
      JobApplicationFragment_MembersInjector.injectErrorManager(instance, errorManager);
      JobApplicationFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLogger);
      // The presenter is scoped here too, so fragments injected by one component instance share a
      // single presenter.
      JobApplicationFragment_MembersInjector.injectPresenter(
          instance, jobApplicationPresenterProvider.get());
      return instance;
    }

    private nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
        injectJobApplicationFragment2(
            nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment instance) {
      // Each injection hands this fragment its own factory. A fragment injected twice would
      // therefore get a different view model.
      nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment_MembersInjector
          .injectViewModelFactory(
              instance, getViewModelFactoryOfJobApplicationViewModel());
      return instance;
    }

    private ChangeContactDetailsFragment injectChangeContactDetailsFragment(
        ChangeContactDetailsFragment instance) {
      ChangeContactDetailsFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfChangeContactDetailsViewModel());
      return instance;
    }
  }

  // Collects the four dependencies for a JobsDocumentsComponent. Each must be set before build().
  private final class JobsDocumentsComponentBuilder implements JobsDocumentsComponent.Builder {
    private ContentResolver contentResolver;

    private nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager
        preferencesManager;

    private nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager;

    private nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger;

    @Override
    public JobsDocumentsComponentBuilder contentResolver(ContentResolver contentResolver) {
      this.contentResolver = Preconditions.checkNotNull(contentResolver);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder preferencesManager(
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager) {
      this.preferencesManager = Preconditions.checkNotNull(preferencesManager);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder errorManager(
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager) {
      this.errorManager = Preconditions.checkNotNull(errorManager);
      return this;
    }

    @Override
    public JobsDocumentsComponentBuilder analyticsLogger(
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger) {
      this.analyticsLogger = Preconditions.checkNotNull(analyticsLogger);
      return this;
    }

    /**
     * The setters already reject null, so these checks only fail when a setter was never called.
     * The message names the missing type by its canonical class name.
     */
    @Override
    public JobsDocumentsComponent build() {
      if (contentResolver == null) {
        throw new IllegalStateException(ContentResolver.class.getCanonicalName() + " must be set");
      }
      if (preferencesManager == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager.class
                .getCanonicalName()
                + " must be set");
      }
      if (errorManager == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager.class
                .getCanonicalName()
                + " must be set");
      }
      if (analyticsLogger == null) {
        throw new IllegalStateException(
            nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger.class
                .getCanonicalName()
                + " must be set");
      }
      return new JobsDocumentsComponentImpl(
          contentResolver, preferencesManager, errorManager, analyticsLogger);
    }
  }

  private final class JobsDocumentsComponentImpl implements JobsDocumentsComponent {
    private JobsDocumentsComponentImpl(
        ContentResolver contentResolver,
        nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager preferencesManager,
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsErrorManager errorManager,
        nz.co.fenrevel.jobs.document.dependency.JobsDocumentsAnalyticsLogger analyticsLogger) {}

    @Override
    public void inject(JobsDocumentsActivity activity) {
    }

    private JobsWriteCoverLetterFragment injectJobsWriteCoverLetterFragment(
        JobsWriteCoverLetterFragment instance) {
      JobsWriteCoverLetterFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfJobsWriteCoverLetterViewModel());
      return instance;
    }
  }
}
