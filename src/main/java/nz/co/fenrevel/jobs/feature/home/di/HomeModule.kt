/*
 * Supplies the home screen's dependencies to Dagger: a loading initial state, two use cases and an
 * analytics logger built from managers and loggers taken from the graph, and the location and
 * categories delegates bound to their interfaces. None of the providers carries a scope
 * annotation, so Dagger builds a new instance for each injection.
 */
package nz.co.fenrevel.jobs.feature.home.di

import android.content.Context
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.analytics.AnalyticsLogger
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.home.HomeState
import nz.co.fenrevel.jobs.feature.home.analytics.ContinueSearchAnalyticsLogger
import nz.co.fenrevel.jobs.feature.home.analytics.HomeAnalyticsLogger
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategories
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessCategoriesDelegate
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocation
import nz.co.fenrevel.jobs.feature.home.delegates.ProcessLocationDelegate
import nz.co.fenrevel.jobs.feature.home.model.HomeData
import nz.co.fenrevel.jobs.feature.home.presentation.searches.model.Search
import nz.co.fenrevel.jobs.feature.home.presentation.searchfilters.model.SearchFiltersData
import nz.co.fenrevel.jobs.feature.home.usecases.GetClosingSoonJobsUseCase
import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.wrapper.manager.BucketsManager
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager

@Module
object HomeModule {

    /**
     * The initial state is loading and logged out, with default filters and empty lists; emptyHome
     * is set to false explicitly, even though HomeData.isEmpty would report this data as empty.
     */
    @JvmStatic
    @Provides
    fun provideInitialState() = HomeState(
        isLoading = true,
        isLoggedIn = false,
        emptyHome = false,
        data = HomeData(
            searchFiltersData = SearchFiltersData(
                search = Search()
            ),
            searches = emptyList(),
            closingSoonJobs = emptyList()
        )
    )

    /**
     * Builds the use case from the categories, localities and search-metadata managers that the
     * graph provides.
     */
    @Provides
    fun provideGetSearchInfoUseCase(
        categoriesManager: CategoriesManager,
        localitiesManager: LocalitiesManager,
        searchMetadataManager: SearchMetadataManager
    ) = GetSearchInfoUseCase(categoriesManager, localitiesManager, searchMetadataManager)

    /**
     * Builds the use case from the buckets manager, app config and auth manager, so each of these
     * must be bound elsewhere in the graph.
     */
    @Provides
    fun provideGetClosingSoonJobsUseCase(
        bucketsManager: BucketsManager,
        appConfig: AppConfig,
        authManager: AuthManager
    ) = GetClosingSoonJobsUseCase(bucketsManager, appConfig, authManager)

    @Provides
    fun provideHomeAnalyticsLogger(
        analyticsLogger: AnalyticsLogger,
        continueSearchAnalyticsLogger: ContinueSearchAnalyticsLogger
    ) = HomeAnalyticsLogger(
        analyticsLogger,
        continueSearchAnalyticsLogger
    )

    /**
     * The declared return type is the delegate interface, so consumers ask for
     * ProcessLocationDelegate and receive ProcessLocation, which needs a Context from the graph.
     */
    @Provides
    fun provideProcessLocationDetailsDelegate(
        context: Context
    ): ProcessLocationDelegate = ProcessLocation(
        context
    )

    /**
     * Binds the interface to ProcessCategories, which takes no dependencies.
     */
    @Provides
    fun provideProcessCategoriesDelegate(): ProcessCategoriesDelegate =
        ProcessCategories()
}
