/*
 * Dagger Factory that builds the search results presenter from twenty Providers, one for each
 * parameter of SearchResultsModule.providePresenter. The constructor and create only store the
 * providers, and nothing is resolved until get. get pulls one value from every provider and passes
 * them to the static providePresenter. That static method forwards to the module's static provider
 * and rejects a null result, so both routes apply the same non-null check. Since the module method
 * is static, no module instance is held, unlike in the two delegate factories.
 */
package nz.co.fenrevel.jobs.feature.searchresults.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate;
import nz.co.fenrevel.jobs.feature.searchresults.SearchResultsPresenter;
import nz.co.fenrevel.jobs.wrapper.manager.AccountManager;
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager;
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager;
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager;
import nz.co.fenrevel.jobs.wrapper.manager.MyJobsManager;
import nz.co.fenrevel.jobs.wrapper.manager.NetworkManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchManager;
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchResultsModule_ProvidePresenterFactory implements Factory<SearchResultsPresenter> {
    /**
     * Providers are kept instead of values, so each dependency is looked up only when a presenter
     * is built and again on every later get.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<UserPreferences> userPreferencesProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Feeds the tmWrapper argument, although the field has a different name.
     */
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<BucketsManager> bucketsManagerProvider;

    private final Provider<SearchMetadataManager> searchMetadataManagerProvider;

    private final Provider<SearchManager> searchManagerProvider;

    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<NetworkManager> networkManagerProvider;

    private final Provider<MyJobsManager> myJobsManagerProvider;

    private final Provider<CategoriesManager> categoriesManagerProvider;

    private final Provider<LocalitiesManager> localitiesManagerProvider;

    private final Provider<SearchesStoreManager> searchesStoreManagerProvider;

    /**
     * These two feed the delegates that SearchResultsModule itself provides through its instance
     * methods.
     */
    private final Provider<ProcessLocationDelegate> processLocationDelegateProvider;

    private final Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider;

    private final Provider<AuthManager> authManagerProvider;

    /**
     * Parameters follow the order of providePresenter's arguments; each provider is stored as
     * given and first used in get.
     */
    public SearchResultsModule_ProvidePresenterFactory(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<FenreVelWrapper> wrapperProvider,
            Provider<Session> sessionProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<BucketsManager> bucketsManagerProvider,
            Provider<SearchMetadataManager> searchMetadataManagerProvider,
            Provider<SearchManager> searchManagerProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<MyJobsManager> myJobsManagerProvider,
            Provider<CategoriesManager> categoriesManagerProvider,
            Provider<LocalitiesManager> localitiesManagerProvider,
            Provider<SearchesStoreManager> searchesStoreManagerProvider,
            Provider<ProcessLocationDelegate> processLocationDelegateProvider,
            Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider,
            Provider<AuthManager> authManagerProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.appConfigProvider = appConfigProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.wrapperProvider = wrapperProvider;
        this.sessionProvider = sessionProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.bucketsManagerProvider = bucketsManagerProvider;
        this.searchMetadataManagerProvider = searchMetadataManagerProvider;
        this.searchManagerProvider = searchManagerProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.myJobsManagerProvider = myJobsManagerProvider;
        this.categoriesManagerProvider = categoriesManagerProvider;
        this.localitiesManagerProvider = localitiesManagerProvider;
        this.searchesStoreManagerProvider = searchesStoreManagerProvider;
        this.processLocationDelegateProvider = processLocationDelegateProvider;
        this.processCategoriesDelegateProvider = processCategoriesDelegateProvider;
        this.authManagerProvider = authManagerProvider;
    }

    /**
     * Each call resolves all twenty providers in parameter order and builds a new presenter
     * through the module, so the factory keeps no instance of its own; any sharing of one
     * presenter per scope has to come from whatever holds this factory.
     */
    @Override
    public SearchResultsPresenter get() {
        // Every parameter has a distinct type, so an argument put in the wrong slot here fails to
        // compile rather than wiring the wrong object.
        return providePresenter(
                contextProvider.get(),
                sharedPreferencesProvider.get(),
                userPreferencesProvider.get(),
                appConfigProvider.get(),
                objectMapperProvider.get(),
                wrapperProvider.get(),
                sessionProvider.get(),
                accountManagerProvider.get(),
                bucketsManagerProvider.get(),
                searchMetadataManagerProvider.get(),
                searchManagerProvider.get(),
                analyticsLoggerProvider.get(),
                networkManagerProvider.get(),
                myJobsManagerProvider.get(),
                categoriesManagerProvider.get(),
                localitiesManagerProvider.get(),
                searchesStoreManagerProvider.get(),
                processLocationDelegateProvider.get(),
                processCategoriesDelegateProvider.get(),
                authManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static SearchResultsModule_ProvidePresenterFactory create(
            Provider<Context> contextProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<UserPreferences> userPreferencesProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<FenreVelWrapper> wrapperProvider,
            Provider<Session> sessionProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<BucketsManager> bucketsManagerProvider,
            Provider<SearchMetadataManager> searchMetadataManagerProvider,
            Provider<SearchManager> searchManagerProvider,
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<NetworkManager> networkManagerProvider,
            Provider<MyJobsManager> myJobsManagerProvider,
            Provider<CategoriesManager> categoriesManagerProvider,
            Provider<LocalitiesManager> localitiesManagerProvider,
            Provider<SearchesStoreManager> searchesStoreManagerProvider,
            Provider<ProcessLocationDelegate> processLocationDelegateProvider,
            Provider<ProcessCategoriesDelegate> processCategoriesDelegateProvider,
            Provider<AuthManager> authManagerProvider) {
        return new SearchResultsModule_ProvidePresenterFactory(
                contextProvider,
                sharedPreferencesProvider,
                userPreferencesProvider,
                appConfigProvider,
                objectMapperProvider,
                wrapperProvider,
                sessionProvider,
                accountManagerProvider,
                bucketsManagerProvider,
                searchMetadataManagerProvider,
                searchManagerProvider,
                analyticsLoggerProvider,
                networkManagerProvider,
                myJobsManagerProvider,
                categoriesManagerProvider,
                localitiesManagerProvider,
                searchesStoreManagerProvider,
                processLocationDelegateProvider,
                processCategoriesDelegateProvider,
                authManagerProvider);
    }

    /**
     * Builds the presenter from plain values without any Provider by delegating to
     * SearchResultsModule.providePresenter, with Preconditions.checkNotNull throwing a
     * NullPointerException carrying the given message if that returns null, so callers never
     * receive a null presenter.
     */
    public static SearchResultsPresenter providePresenter(
            Context context,
            SharedPreferences sharedPreferences,
            UserPreferences userPreferences,
            AppConfig appConfig,
            ObjectMapper objectMapper,
            FenreVelWrapper tmWrapper,
            Session session,
            AccountManager accountManager,
            BucketsManager bucketsManager,
            SearchMetadataManager searchMetadataManager,
            SearchManager searchManager,
            AnalyticsLogger analyticsLogger,
            NetworkManager networkManager,
            MyJobsManager myJobsManager,
            CategoriesManager categoriesManager,
            LocalitiesManager localitiesManager,
            SearchesStoreManager searchesStoreManager,
            ProcessLocationDelegate processLocationDelegate,
            ProcessCategoriesDelegate processCategoriesDelegate,
            AuthManager authManager) {
        // The module method ends in a constructor call, so as written it returns an object or
        // throws, and this check does not fire.
        return Preconditions.checkNotNull(
                SearchResultsModule.providePresenter(
                        context,
                        sharedPreferences,
                        userPreferences,
                        appConfig,
                        objectMapper,
                        tmWrapper,
                        session,
                        accountManager,
                        bucketsManager,
                        searchMetadataManager,
                        searchManager,
                        analyticsLogger,
                        networkManager,
                        myJobsManager,
                        categoriesManager,
                        localitiesManager,
                        searchesStoreManager,
                        processLocationDelegate,
                        processCategoriesDelegate,
                        authManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
