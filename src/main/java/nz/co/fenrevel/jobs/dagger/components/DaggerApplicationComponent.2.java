package nz.co.fenrevel.jobs.dagger.components;
import com.jakewharton.disklrucache.DiskLruCache;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.mediaviewer.di.MediaViewerComponent;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.FenreVelApplication_MembersInjector;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRegistrationErrorHandlerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRegistrationProgressCallbackFactory;
import nz.co.fenrevel.jobs.dagger.modules.FragmentModule;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.document.dagger.JobsDocumentsComponent;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService_MembersInjector;
import nz.co.fenrevel.jobs.feature.about.AboutActivity;
import nz.co.fenrevel.jobs.feature.about.di.AboutComponent;
import nz.co.fenrevel.jobs.feature.about.di.AboutModule;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity_MembersInjector;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardActivity;
import nz.co.fenrevel.jobs.feature.buckets.discard.DiscardAdapter;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardComponent;
import nz.co.fenrevel.jobs.feature.buckets.discard.di.DiscardModule;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsActivity;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.MyJobsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsComponent;
import nz.co.fenrevel.jobs.feature.buckets.myjobs.di.MyJobsModule;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsActivity;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.RecommendationsAdapter;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsComponent;
import nz.co.fenrevel.jobs.feature.buckets.recommendations.di.RecommendationsModule;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.WatchlistAdapter;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistComponent;
import nz.co.fenrevel.jobs.feature.buckets.watchlist.di.WatchlistModule;
import nz.co.fenrevel.jobs.feature.home.di.HomeComponent;
import nz.co.fenrevel.jobs.feature.home.di.HomeModule;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.listing.FullScreenPhotoViewerActivity;
import nz.co.fenrevel.jobs.feature.listing.ListingDetailsActivity;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.ApplicationInstructionSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.DetailsSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.HeaderSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection;
import nz.co.fenrevel.jobs.feature.listing.viewholder.PhotosVideoSection_MembersInjector;
import nz.co.fenrevel.jobs.feature.member.MemberActivity;
import nz.co.fenrevel.jobs.feature.member.di.MemberComponent;
import nz.co.fenrevel.jobs.feature.member.di.MemberModule;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.di.MySearchesModule;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesComponent;
import nz.co.fenrevel.jobs.feature.mysearches.updatefavourites.di.UpdateFavouritesModule;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.category.di.CategorySelectionModule;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionComponent;
import nz.co.fenrevel.jobs.feature.refine.selection.location.di.LocationSelectionModule;
import nz.co.fenrevel.jobs.feature.refine.selection.multiselection.MultiItemsSelectionFragment;
import nz.co.fenrevel.jobs.feature.registration.RegistrationErrorHandler;
import nz.co.fenrevel.jobs.feature.registration.RegistrationProgressCallback;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsActivity;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsAdapter;
import nz.co.fenrevel.jobs.feature.searchresults.base.BaseSearchResultsAdapter_MembersInjector;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsComponent;
import nz.co.fenrevel.jobs.feature.searchresults.di.SearchResultsModule;
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity_MembersInjector;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;
import nz.co.fenrevel.jobs.ui.activity.base.BaseMainActivity_MembersInjector;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import okhttp3.OkHttpClient;

/**
 * Implements ApplicationComponent. Every dependency comes from a Provider field, members injection
 * goes through the matching *_MembersInjector helpers, and child graphs are made through plus(...)
 * or the builder methods.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each dependency is held as a Provider and resolved with get() where it is used. Whether two
   * calls hand back the same object is up to that provider's scoping, not this class.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

  private Provider<FenreVelWrapper> provideWrapperProvider;

  private Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

  private Provider<PlayCoreManager> playCoreManagerProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<Alertables> provideAlertablesProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<AppEnvConfig> provideAppEnvConfigProvider;

  private Provider<AppPreferences> provideAppPreferencesProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<BucketsManager> provideBucketsManagerProvider;

  private Provider<CategoriesManager> provideCategoriesManagerProvider;

  private Provider<DiskLruCache> provideLRUCacheProvider;

  private Provider<LocalitiesManager> provideLocalitiesManagerProvider;

  private Provider<RecommendationsManager> provideRecommendationsManagerProvider;

  private Provider<RefreshFavouritesUseCase> provideRefreshFavouritesUsecaseProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  /**
   * The public inject overloads only forward to the private inject helpers. The instance those
   * helpers return is dropped here, since the caller already holds it.
   */
  @Override
  public void inject(SearchResultsAdapter adapter) {
    injectSearchResultsAdapter(adapter);
  }

  @Override
  public void inject(WatchlistAdapter adapter) {
    injectWatchlistAdapter(adapter);
  }

  @Override
  public void inject(DiscardAdapter adapter) {
    injectDiscardAdapter(adapter);
  }

  @Override
  public void inject(RecommendationsAdapter adapter) {
    injectRecommendationsAdapter(adapter);
  }

  @Override
  public void inject(MyJobsAdapter adapter) {
    injectMyJobsAdapter(adapter);
  }

  @Override
  public void inject(FenreVelApplication application) {
    injectFenreVelApplication(application);
  }

  @Override
  public void inject(HeaderSection section) {
    injectHeaderSection(section);
  }

  @Override
  public void inject(PhotosVideoSection section) {
    injectPhotosVideoSection(section);
  }

  @Override
  public void inject(DetailsSection section) {
    injectDetailsSection(section);
  }

  @Override
  public void inject(ApplicationInstructionSection section) {
    injectApplicationInstructionSection(section);
  }

  /**
   * Each getter calls get() on every invocation rather than keeping the result in a field, so any
   * caching comes from the provider itself.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public AnalyticsLogger getAnalyticsLogger() {
    return provideAnalyticsLoggerProvider.get();
  }

  @Override
  public NetworkErrorManager getNetworkErrorManager() {
    return provideNetworkErrorManagerProvider.get();
  }

  @Override
  public FenreVelWrapper getWrapper() {
    return provideWrapperProvider.get();
  }

  /**
   * The factory method runs on every call, with the error manager resolved at that moment. This
   * component keeps no handler of its own between calls.
   */
  @Override
  public RegistrationErrorHandler getRegistrationErrorHandler() {
    return AppModule_ProvideRegistrationErrorHandlerFactory.provideRegistrationErrorHandler(
        provideWrapperErrorManagerProvider.get());
  }

  @Override
  public RegistrationProgressCallback getRegistrationProgressCallback() {
    // Same pattern as the error handler: the callback is built from whatever the analytics logger
    // provider returns on this call.
    return AppModule_ProvideRegistrationProgressCallbackFactory.provideRegistrationProgressCallback(
        provideAnalyticsLoggerProvider.get());
  }

  /**
   * Every call returns a fresh builder, so state set on one builder never leaks into another.
   */
  @Override
  public RegistrationComponent.Builder registrationComponentBuilder() {
    return new RegistrationComponentBuilder();
  }

  @Override
  public ForgotPasswordComponent.Builder forgotPasswordComponentBuilder() {
    return new ForgotPasswordComponentBuilder();
  }

  @Override
  public JobApplicationComponent.Builder jobApplicationComponentBuilder() {
    return new JobApplicationComponentBuilder();
  }

  /**
   * JobApplicationAppComponent.Builder is a different type from JobApplicationComponent.Builder
   * above, and each has its own builder method. The same split applies to the documents and
   * profile builders.
   */
  @Override
  public JobApplicationAppComponent.Builder getJobApplicationAppComponentBuilder() {
    return new JobApplicationAppComponentBuilder();
  }

  @Override
  public JobsDocumentsComponent.Builder jobsDocumentsComponentBuilder() {
    return new JobsDocumentsComponentBuilder();
  }

  @Override
  public JobsDocumentsAppComponent.Builder getJobsDocumentsAppComponentBuilder() {
    return new JobsDocumentsAppComponentBuilder();
  }

  @Override
  public JobsProfileComponent.Builder jobsProfileComponentBuilder() {
    return new JobsProfileComponentBuilder();
  }

  @Override
  public JobsProfileAppComponent.Builder getJobsProfileAppComponentBuilder() {
    return new JobsProfileAppComponentBuilder();
  }

  @Override
  public MediaViewerComponent.Builder mediaViewerComponentBuilder() {
    return new MediaViewerComponentBuilder();
  }

  /**
   * A null module makes checkNotNull throw a NullPointerException before any child component
   * exists. Every call builds a new child instance around the module it was given, and the same
   * rule holds for each plus overload below.
   */
  @Override
  public FragmentComponent plus(FragmentModule module) {
    Preconditions.checkNotNull(module);
    return new FragmentComponentImpl(module);
  }

  @Override
  public AboutComponent plus(AboutModule module) {
    Preconditions.checkNotNull(module);
    return new AboutComponentImpl(module);
  }

  @Override
  public MemberComponent plus(MemberModule module) {
    Preconditions.checkNotNull(module);
    return new MemberComponentImpl(module);
  }

  @Override
  public SearchResultsComponent plus(SearchResultsModule module) {
    Preconditions.checkNotNull(module);
    return new SearchResultsComponentImpl(module);
  }

  @Override
  public WatchlistComponent plus(WatchlistModule module) {
    Preconditions.checkNotNull(module);
    return new WatchlistComponentImpl(module);
  }

  @Override
  public RecommendationsComponent plus(RecommendationsModule module) {
    Preconditions.checkNotNull(module);
    return new RecommendationsComponentImpl(module);
  }

  @Override
  public DiscardComponent plus(DiscardModule module) {
    Preconditions.checkNotNull(module);
    return new DiscardComponentImpl(module);
  }

  @Override
  public MyJobsComponent plus(MyJobsModule module) {
    Preconditions.checkNotNull(module);
    return new MyJobsComponentImpl(module);
  }

  @Override
  public MySearchesComponent plus(MySearchesModule module) {
    Preconditions.checkNotNull(module);
    return new MySearchesComponentImpl(module);
  }

  @Override
  public HomeComponent plus(HomeModule module) {
    Preconditions.checkNotNull(module);
    return new HomeComponentImpl(module);
  }

  @Override
  public CategorySelectionComponent plus(CategorySelectionModule module) {
    Preconditions.checkNotNull(module);
    return new CategorySelectionComponentImpl(module);
  }

  @Override
  public LocationSelectionComponent plus(LocationSelectionModule module) {
    Preconditions.checkNotNull(module);
    return new LocationSelectionComponentImpl(module);
  }

  @Override
  public UpdateFavouritesComponent plus(UpdateFavouritesModule module) {
    Preconditions.checkNotNull(module);
    return new UpdateFavouritesComponentImpl(module);
  }

  /**
   * Sets only the analytics logger, and returns the same instance so the call can be chained.
   */
  private FenreVelFirebaseMessagingService injectFenreVelFirebaseMessagingService(
      FenreVelFirebaseMessagingService instance) {
    FenreVelFirebaseMessagingService_MembersInjector.injectAnalyticsLogger(
        instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * Fields are set one at a time in this order. If any get() throws, the fields set earlier stay
   * set and the later ones keep their previous values, leaving the activity partly injected.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // The app environment config, app config and preferences are written into base-class members
    // through BaseMainActivity_MembersInjector, not a MainActivity-specific injector.
    BaseMainActivity_MembersInjector.injectAppEnvConfig(instance, provideAppEnvConfigProvider.get());
    BaseMainActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    BaseMainActivity_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    BaseMainActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    BaseMainActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseMainActivity_MembersInjector.injectRecommendationsManager(instance, provideRecommendationsManagerProvider.get());
    BaseMainActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    BaseMainActivity_MembersInjector.injectAccountManager(instance, provideAccountManagerProvider.get());
    BaseMainActivity_MembersInjector.injectPlayCoreManager(instance, playCoreManagerProvider.get());
    BaseMainActivity_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    return instance;
  }

  /**
   * Four fields, set in order. A failure in one get() stops the fields after it from being set.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    LoginActivity_MembersInjector.injectAlertables(instance, provideAlertablesProvider.get());
    LoginActivity_MembersInjector.injectSession(instance, provideSessionProvider.get());
    LoginActivity_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * Only the analytics logger and categories manager are set here.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    DeepLinkActivity_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    DeepLinkActivity_MembersInjector.injectCategoriesManager(instance, provideCategoriesManagerProvider.get());
    return instance;
  }

  /**
   * All five search-style adapters share BaseSearchResultsAdapter_MembersInjector and receive the
   * same three fields: session, buckets manager and app config. A field added to the base adapter
   * must be added to all five helpers, or some adapters will be left without it.
   */
  private SearchResultsAdapter injectSearchResultsAdapter(SearchResultsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private WatchlistAdapter injectWatchlistAdapter(WatchlistAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private DiscardAdapter injectDiscardAdapter(DiscardAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private RecommendationsAdapter injectRecommendationsAdapter(RecommendationsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  private MyJobsAdapter injectMyJobsAdapter(MyJobsAdapter instance) {
    BaseSearchResultsAdapter_MembersInjector.injectSession(instance, provideSessionProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    BaseSearchResultsAdapter_MembersInjector.injectConfig(instance, provideAppConfigProvider.get());
    return instance;
  }

  /**
   * Sets fourteen fields on the application in a fixed order. A throwing get() partway through
   * leaves the application partly injected, with everything from that point on unset.
   */
  private FenreVelApplication injectFenreVelApplication(FenreVelApplication instance) {
    FenreVelApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    FenreVelApplication_MembersInjector.injectAppEnvConfig(instance, provideAppEnvConfigProvider.get());
    FenreVelApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferencesProvider.get());
    FenreVelApplication_MembersInjector.injectUserPreferences(instance, provideUserPreferencesProvider.get());
    // The disk cache is passed to the application as a field value. The application holds it, not
    // this method.
    FenreVelApplication_MembersInjector.injectDiskLruCache(instance, provideLRUCacheProvider.get());
    FenreVelApplication_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    // The session, buckets manager and account manager passed here come from the same providers
    // the activities and adapters use. Any sharing between them follows from those providers'
    // scoping.
    FenreVelApplication_MembersInjector.injectSession(instance, provideSessionProvider.get());
    FenreVelApplication_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    FenreVelApplication_MembersInjector.injectAccountManager(instance, provideAccountManagerProvider.get());
    FenreVelApplication_MembersInjector.injectLocalitiesManager(instance, provideLocalitiesManagerProvider.get());
    FenreVelApplication_MembersInjector.injectCategoriesManager(instance, provideCategoriesManagerProvider.get());
    FenreVelApplication_MembersInjector.injectRefreshFavouritesUseCase(instance, provideRefreshFavouritesUsecaseProvider.get());
    FenreVelApplication_MembersInjector.injectAuthManager(instance, provideAuthManagerProvider.get());
    FenreVelApplication_MembersInjector.injectWrapper(instance, provideWrapperProvider.get());
    return instance;
  }

  /**
   * Each listing section helper sets one field. The header gets the buckets manager, while the
   * photos, details and application instruction sections each get the analytics logger.
   */
  private HeaderSection injectHeaderSection(HeaderSection instance) {
    HeaderSection_MembersInjector.injectBucketsManager(instance, provideBucketsManagerProvider.get());
    return instance;
  }

  private PhotosVideoSection injectPhotosVideoSection(PhotosVideoSection instance) {
    PhotosVideoSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private DetailsSection injectDetailsSection(DetailsSection instance) {
    DetailsSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  private ApplicationInstructionSection injectApplicationInstructionSection(
      ApplicationInstructionSection instance) {
    ApplicationInstructionSection_MembersInjector.injectAnalyticsLogger(instance, provideAnalyticsLoggerProvider.get());
    return instance;
  }

  /**
   * These inject methods do nothing, so the fields of the object passed in stay exactly as they
   * were. If one of these classes later gains a member to be filled by this component, its body
   * here has to set it.
   */
  @Override
  public void inject(AboutActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(DiscardActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(MyJobsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(RecommendationsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(FullScreenPhotoViewerActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(ListingDetailsActivity activity) {
    // No members injection required
  }

  @Override
  public void inject(MemberActivity activity) {
    // No members injection required
  }

  /**
   * Same as the activities above: the fragment passes through unchanged.
   */
  @Override
  public void inject(MultiItemsSelectionFragment fragment) {
    // No members injection required
  }

  @Override
  public void inject(SearchResultsActivity activity) {
    // No members injection required
  }
}
