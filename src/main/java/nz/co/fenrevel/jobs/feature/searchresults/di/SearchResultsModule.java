/*
 * Dagger module that builds the search results presenter and the location and category delegates
 * it receives, all bound to SearchResultsScope. providePresenter is static and needs no module
 * instance, while the two delegate providers are instance methods, so their factories hold a
 * SearchResultsModule. Apart from the two delegates made here, every value providePresenter takes
 * has to be supplied elsewhere in the component's graph.
 */
package nz.co.fenrevel.jobs.feature.searchresults.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import nz.co.fenrevel.jobs.analytics.AnalyticsLogger;
import nz.co.fenrevel.jobs.config.AppConfig;
import nz.co.fenrevel.jobs.config.UserPreferences;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.database.manager.SearchesStoreManager;
import nz.co.fenrevel.jobs.feature.auth.AuthManager;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategories;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate;
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocation;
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

@Module
public final class SearchResultsModule {

    /**
     * Passes each argument straight to the SearchResultsPresenter constructor; they are matched by
     * position, so the order here has to follow the constructor's parameter list. With the scope
     * annotation, the component hands out one presenter per component instance.
     */
    @SearchResultsScope
    @Provides
    static SearchResultsPresenter providePresenter(Context context,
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
        return new SearchResultsPresenter(context,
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
                authManager);
    }

    /**
     * Builds a ProcessLocation from the injected Context; scoped, so the presenter and any other
     * user within one component share it.
     */
    @SearchResultsScope
    @Provides
    ProcessLocationDelegate provideProcessLocationDelegate(Context context) {
        return new ProcessLocation(context);
    }

    /**
     * ProcessCategories takes no arguments and is likewise shared within one component.
     */
    @SearchResultsScope
    @Provides
    ProcessCategoriesDelegate provideProcessCategoriesDelegate() {
        return new ProcessCategories();
    }
}
