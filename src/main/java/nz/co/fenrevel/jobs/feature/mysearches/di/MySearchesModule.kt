/*
 * Supplies the starting MySearchesState and builds a GetSearchInfoUseCase from the category,
 * locality and search metadata managers.
 */
package nz.co.fenrevel.jobs.feature.mysearches.di

import nz.co.fenrevel.jobs.feature.home.usecases.GetSearchInfoUseCase
import nz.co.fenrevel.jobs.feature.mysearches.presentation.MySearchesState
import nz.co.fenrevel.jobs.wrapper.manager.CategoriesManager
import nz.co.fenrevel.jobs.wrapper.manager.LocalitiesManager
import nz.co.fenrevel.jobs.wrapper.manager.SearchMetadataManager

public object MySearchesModule {
    /**
     * Starts loading, logged out, with a null search list; the first ShowSearches or
     * NoSearchesToShow event passed to reduce clears isLoading.
     */
    @JvmStatic
    public fun provideInitialState(): MySearchesState = MySearchesState(
        isLoading = true, isLoggedIn = false, searches = null
    )

    public fun provideGetSearchInfoUseCase(
        categoriesManager: CategoriesManager,
        localitiesManager: LocalitiesManager,
        searchMetadataManager: SearchMetadataManager
    ): GetSearchInfoUseCase = GetSearchInfoUseCase(
        categoriesManager, localitiesManager, searchMetadataManager
    )
}
