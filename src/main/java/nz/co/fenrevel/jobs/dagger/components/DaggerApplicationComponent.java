package nz.co.fenrevel.jobs.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.jakewharton.disklrucache.DiskLruCache;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.AppEnvConfig;
import nz.co.fenrevel.jobs.config.AppPreferences;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAddFavouritesUseCaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppConfigFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideAppUpdateManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideApplicationContextFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRefreshFavouritesUsecaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideRemoveSearchesUsecaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSearchesStoreDaoFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSearchesStoreManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideUndoDeleteSearchUseCaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideUserPreferencesFactory;
import nz.co.fenrevel.jobs.dagger.modules.AppModule_ProvideWrapperErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideAppEnvConfigFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideMockInterceptorFactory;
import nz.co.fenrevel.jobs.dagger.modules.BuildTypeModule_ProvideStethoInterceptorFactory;
import nz.co.fenrevel.jobs.dagger.modules.DatabaseModule_ProvideDatabaseFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAccountManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAlertablesFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAuthManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideBucketsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideCategoriesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideClientConfigurationFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideCredentialsFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideEndpointFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideFavouriteManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideLRUCacheFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideLocalitiesManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideMyJobsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideNetworkErrorManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideNetworkManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideObjectMapperFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideOkHttpClientBuilderFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideRecommendationsManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSearchManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSearchParameterReadManagerFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideSessionFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideUserAgentFactory;
import nz.co.fenrevel.jobs.dagger.modules.NetworkModule_ProvideWrapperFactory;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.database.room.Database;
import nz.co.fenrevel.jobs.database.room.dao.SearchesStoreDao;
import nz.co.fenrevel.jobs.fcm.FenreVelFirebaseMessagingService;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.auth.LoginActivity;
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.home.usecases.AddToFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RefreshFavouritesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.RemoveSearchesUseCase;
import nz.co.fenrevel.jobs.feature.home.usecases.UndoDeleteSearchUseCase;
import nz.co.fenrevel.jobs.feature.mysearches.analytics.MySearchesAnalyticsLogger;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager;
import nz.co.fenrevel.jobs.feature.playcore.PlayCoreManager_Factory;
import nz.co.fenrevel.jobs.feature.registration.WrapperErrorManager;
import nz.co.fenrevel.jobs.ui.activity.DeepLinkActivity;
import nz.co.fenrevel.jobs.ui.activity.MainActivity;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.FavouriteManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkErrorManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.RecommendationsManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Object graph for the application. Each binding is held as a Provider field. Bindings wrapped in
 * DoubleCheck return one shared instance per component object. Because the caches are instance
 * fields, two components never share instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PlayCoreManager> playCoreManagerProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AddToFavouritesUseCase> provideAddFavouritesUseCaseProvider;

  private Provider<Alertables> provideAlertablesProvider;

  private Provider<AnalyticsLogger> provideAnalyticsLoggerProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<AppEnvConfig> provideAppEnvConfigProvider;

  private Provider<AppPreferences> provideAppPreferencesProvider;

  private Provider<AppUpdateManager> provideAppUpdateManagerProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<AuthManager> provideAuthManagerProvider;

  private Provider<AuthServiceAnalytics> provideAuthServiceAnalyticsProvider;

  private Provider<BucketsManager> provideBucketsManagerProvider;

  private Provider<CategoriesManager> provideCategoriesManagerProvider;

  private Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

  private Provider<Credentials> provideCredentialsProvider;

  private Provider<Database> provideDatabaseProvider;

  private Provider<Environment> provideEndpointProvider;

  private Provider<FavouriteManager> provideFavouriteManagerProvider;

  private Provider<DiskLruCache> provideLRUCacheProvider;

  private Provider<LocalitiesManager> provideLocalitiesManagerProvider;

  private Provider<Interceptor> provideMockInterceptorProvider;

  private Provider<MyJobsManager> provideMyJobsManagerProvider;

  private Provider<MySearchesAnalyticsLogger> provideMySearchesAnalyticsLoggerProvider;

  private Provider<NetworkErrorManager> provideNetworkErrorManagerProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RecommendationsManager> provideRecommendationsManagerProvider;

  private Provider<RefreshFavouritesUseCase> provideRefreshFavouritesUsecaseProvider;

  private Provider<RemoveSearchesUseCase> provideRemoveSearchesUsecaseProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<SearchMetadataManager> provideSearchParameterReadManagerProvider;

  private Provider<ContinueSearchAnalyticsLogger> provideSearchesCardAnalyticsLoggerProvider;

  private Provider<SearchesStoreDao> provideSearchesStoreDaoProvider;

  private Provider<SearchesStoreManager> provideSearchesStoreManagerProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Interceptor> provideStethoInterceptorProvider;

  private Provider<UndoDeleteSearchUseCase> provideUndoDeleteSearchUseCaseProvider;

  private Provider<String> provideUniqueClientIdProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<WrapperErrorManager> provideWrapperErrorManagerProvider;

  private Provider<FenreVelWrapper> provideWrapperProvider;

  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  /**
   * The modules are kept only inside the factories created in initialize; the component stores no
   * module field of its own.
   */
  private DaggerApplicationComponent(AppModule appModuleParam,
      NetworkModule networkModuleParam, BuildTypeModule buildTypeModuleParam,
      AnalyticsModule analyticsModuleParam) {

    // Every provider field is null until this call returns, so no inject method may run before
    // construction finishes.
    initialize(appModuleParam, networkModuleParam, buildTypeModuleParam, analyticsModuleParam);

  }

  /**
   * Each call returns a new Builder. A component built from it gets its own set of cached
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers are wired in dependency order: each one only refers to providers assigned above it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final NetworkModule networkModuleParam, final BuildTypeModule buildTypeModuleParam,
      final AnalyticsModule analyticsModuleParam) {

    // DoubleCheck calls the factory on the first get() and returns that same object on every later
    // get(). Concurrent first calls are serialised by a lock, so the factory runs once per
    // component.
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // SingleCheck also caches the first result but takes no lock. Two threads racing on the first
    // get() can each run the factory, and callers may briefly hold different user agent strings.
    this.provideUserAgentProvider = SingleCheck.provider(NetworkModule_ProvideUserAgentFactory.create(networkModuleParam));
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // This one is not wrapped, so every get() calls the module again and reads through
    // AppPreferences. The client id is therefore not cached here.
    this.provideUniqueClientIdProvider = NetworkModule_ProvideUniqueClientIdFactory.create(networkModuleParam, provideAppPreferencesProvider);
    // This one is not wrapped either, so each get() builds a new ClientConfiguration. In practice
    // it is read when the wrapper is first created, and the wrapper is cached.
    this.provideClientConfigurationProvider = NetworkModule_ProvideClientConfigurationFactory.create(networkModuleParam, provideUserAgentProvider, provideUniqueClientIdProvider);
    // Not wrapped: each get() returns whatever the module produces on that call.
    this.provideAuthServiceAnalyticsProvider = NetworkModule_ProvideAuthServiceAnalyticsFactory.create(networkModuleParam);
    this.provideAppConfigProvider = DoubleCheck.provider(AppModule_ProvideAppConfigFactory.create(provideApplicationContextProvider, provideAppPreferencesProvider));
    this.provideMockInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideMockInterceptorFactory.create(buildTypeModuleParam));
    this.provideStethoInterceptorProvider = DoubleCheck.provider(BuildTypeModule_ProvideStethoInterceptorFactory.create(buildTypeModuleParam));
    // builder(2, 0) means two single-element contributions and no collection contributions. Adding
    // or removing an interceptor provider means changing the first count to match. The set is
    // assembled again on each get(), while the two interceptors inside it are cached.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideMockInterceptorProvider).addProvider(provideStethoInterceptorProvider).build();
    // The builder is cached, so every consumer of this provider receives the same
    // OkHttpClient.Builder instance with the interceptors already passed to the module.
    this.provideOkHttpClientBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, setOfInterceptorProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, provideApplicationContextProvider));
    // The Environment is produced from SharedPreferences once and then reused for the life of the
    // component. Anything derived from it, such as the credentials and the wrapper, keeps that
    // first value.
    this.provideEndpointProvider = DoubleCheck.provider(NetworkModule_ProvideEndpointFactory.create(networkModuleParam, provideSharedPreferencesProvider));
    // SingleCheck carries the same unlocked first-call race as the user agent above.
    this.provideCredentialsProvider = SingleCheck.provider(NetworkModule_ProvideCredentialsFactory.create(networkModuleParam, provideEndpointProvider));
    // The first get() here resolves context, client configuration, auth analytics, app config, the
    // OkHttp builder and credentials. That in turn reads preferences and builds the interceptor
    // set.
    this.provideWrapperProvider = DoubleCheck.provider(NetworkModule_ProvideWrapperFactory.create(networkModuleParam, provideApplicationContextProvider, provideClientConfigurationProvider, provideAuthServiceAnalyticsProvider, provideAppConfigProvider, provideOkHttpClientBuilderProvider, provideCredentialsProvider));
    // Creating the session forces the wrapper to be created.
    this.provideSessionProvider = DoubleCheck.provider(NetworkModule_ProvideSessionFactory.create(networkModuleParam, provideApplicationContextProvider, provideWrapperProvider));
    // The ObjectMapper is obtained from the wrapper, not built on its own. Requesting it creates
    // the wrapper first.
    this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam, provideWrapperProvider));
    // The disk cache is created once and shared by the localities, categories, recommendations and
    // search-parameter managers below. They all hold the same DiskLruCache.
    this.provideLRUCacheProvider = DoubleCheck.provider(NetworkModule_ProvideLRUCacheFactory.create(networkModuleParam, provideApplicationContextProvider));
    this.provideLocalitiesManagerProvider = DoubleCheck.provider(NetworkModule_ProvideLocalitiesManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    this.provideCategoriesManagerProvider = DoubleCheck.provider(NetworkModule_ProvideCategoriesManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    // The first get() of the analytics logger also creates the session, the wrapper and both the
    // localities and categories managers.
    this.provideAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsLoggerFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideSessionProvider, provideLocalitiesManagerProvider, provideCategoriesManagerProvider));
    this.provideAppEnvConfigProvider = DoubleCheck.provider(BuildTypeModule_ProvideAppEnvConfigFactory.create(buildTypeModuleParam));
    this.provideBucketsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideBucketsManagerFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideRecommendationsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideRecommendationsManagerFactory.create(networkModuleParam, provideWrapperProvider, provideObjectMapperProvider, provideLocalitiesManagerProvider, provideBucketsManagerProvider, provideSharedPreferencesProvider, provideLRUCacheProvider));
    this.provideAccountManagerProvider = DoubleCheck.provider(NetworkModule_ProvideAccountManagerFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideAppUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideAppUpdateManagerFactory.create(provideApplicationContextProvider));
    // PlayCoreManager is built by its own factory with no module parameter, so its dependencies
    // come straight from the three providers listed.
    this.playCoreManagerProvider = DoubleCheck.provider(PlayCoreManager_Factory.create(provideAppUpdateManagerProvider, provideAppConfigProvider, provideObjectMapperProvider));
    this.provideAuthManagerProvider = DoubleCheck.provider(NetworkModule_ProvideAuthManagerFactory.create(networkModuleParam, provideSessionProvider, provideWrapperProvider));
    this.provideAlertablesProvider = DoubleCheck.provider(NetworkModule_ProvideAlertablesFactory.create(networkModuleParam, provideApplicationContextProvider));
    this.provideMyJobsManagerProvider = DoubleCheck.provider(NetworkModule_ProvideMyJobsManagerFactory.create(networkModuleParam, provideWrapperProvider, provideSharedPreferencesProvider));
    this.provideUserPreferencesProvider = DoubleCheck.provider(AppModule_ProvideUserPreferencesFactory.create(appModuleParam, provideSharedPreferencesProvider));
    // The OkHttpClient comes from the wrapper, not from provideOkHttpClientBuilderProvider. Asking
    // for it creates the wrapper.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideWrapperProvider));
    // No module instance is passed, so this factory depends only on the context provider. The
    // database is opened lazily on the first get().
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(provideApplicationContextProvider));
    // The DAO is taken from the cached Database, so every DAO consumer shares one database
    // instance.
    this.provideSearchesStoreDaoProvider = DoubleCheck.provider(AppModule_ProvideSearchesStoreDaoFactory.create(appModuleParam, provideDatabaseProvider));
    this.provideSearchParameterReadManagerProvider = DoubleCheck.provider(NetworkModule_ProvideSearchParameterReadManagerFactory.create(networkModuleParam, provideApplicationContextProvider, provideObjectMapperProvider, provideLRUCacheProvider));
    // The store manager pulls in the database, the session and therefore the wrapper, plus the
    // categories and localities managers. It must stay below all of those providers.
    this.provideSearchesStoreManagerProvider = DoubleCheck.provider(AppModule_ProvideSearchesStoreManagerFactory.create(appModuleParam, provideAppConfigProvider, provideSearchesStoreDaoProvider, provideSessionProvider, provideSearchParameterReadManagerProvider, provideCategoriesManagerProvider, provideLocalitiesManagerProvider, provideApplicationContextProvider));
    this.provideFavouriteManagerProvider = DoubleCheck.provider(NetworkModule_ProvideFavouriteManagerFactory.create(networkModuleParam, provideWrapperProvider));
    this.provideRefreshFavouritesUsecaseProvider = DoubleCheck.provider(AppModule_ProvideRefreshFavouritesUsecaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    this.provideNetworkErrorManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkErrorManagerFactory.create(networkModuleParam, provideApplicationContextProvider, provideObjectMapperProvider, provideSessionProvider, provideBucketsManagerProvider));
    this.provideSearchManagerProvider = DoubleCheck.provider(NetworkModule_ProvideSearchManagerFactory.create(networkModuleParam, provideWrapperProvider));
    // No module parameter is taken here. Auth manager and session are the same cached instances
    // used elsewhere in this component.
    this.provideWrapperErrorManagerProvider = DoubleCheck.provider(AppModule_ProvideWrapperErrorManagerFactory.create(provideObjectMapperProvider, provideSessionProvider, provideAuthManagerProvider, provideBucketsManagerProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkManagerFactory.create(networkModuleParam, provideApplicationContextProvider));
    // This shares the single cached AnalyticsLogger instead of creating a new one.
    this.provideSearchesCardAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideSearchesCardAnalyticsLoggerFactory.create(analyticsModuleParam, provideAnalyticsLoggerProvider));
    this.provideRemoveSearchesUsecaseProvider = DoubleCheck.provider(AppModule_ProvideRemoveSearchesUsecaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    this.provideAddFavouritesUseCaseProvider = DoubleCheck.provider(AppModule_ProvideAddFavouritesUseCaseFactory.create(appModuleParam, provideSearchesStoreManagerProvider, provideFavouriteManagerProvider));
    // This depends on the cached AddToFavouritesUseCase, so undo and add operate on the same use
    // case object and the same store manager.
    this.provideUndoDeleteSearchUseCaseProvider = DoubleCheck.provider(AppModule_ProvideUndoDeleteSearchUseCaseFactory.create(appModuleParam, provideAddFavouritesUseCaseProvider, provideSearchesStoreManagerProvider));
    // It receives the same AnalyticsLogger and ContinueSearchAnalyticsLogger instances handed to
    // other consumers.
    this.provideMySearchesAnalyticsLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMySearchesAnalyticsLoggerFactory.create(analyticsModuleParam, provideAnalyticsLoggerProvider, provideSearchesCardAnalyticsLoggerProvider));
  }

  /**
   * Each inject overload fills the injectable members of an instance the platform has already
   * created. Those members stay unset until inject is called on that instance.
   */
  @Override
  public void inject(FenreVelFirebaseMessagingService fenreVelFirebaseMessagingService) {
    injectFenreVelFirebaseMessagingService(fenreVelFirebaseMessagingService);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(DeepLinkActivity deepLinkActivity) {
    injectDeepLinkActivity(deepLinkActivity);
  }
}
