/*
 * Supplies the profile managers and the two selection presenters to the Dagger graph, building
 * each one from dependencies the graph already holds.
 */
package nz.co.fenrevel.jobs.profile.dagger

import dagger.Module
import dagger.Provides
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionPresenter
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * None of the methods is scoped, so Dagger calls the provider on every request and each injection
 * gets a new object.
 */
@Module
object JobsProfileModule {

    @JvmStatic
    @Provides
    fun provideProfileManager(fenreVelWrapper: FenreVelWrapper): ProfileManager {
        return ProfileManager(fenreVelWrapper)
    }

    @JvmStatic
    @Provides
    fun providePayValueManager(profileManager: ProfileManager): PayValueManager {
        return PayValueManager(profileManager)
    }

    @JvmStatic
    @Provides
    fun provideLocationSelectionPresenter(localitiesManager: JobsProfileLocalitiesManager) : LocationSelectionPresenter {
        return LocationSelectionPresenter(localitiesManager)
    }

    @JvmStatic
    @Provides
    fun provideCategorySelectionPresenter(categoryManager: JobsProfileCategoriesManager) : CategorySelectionPresenter {
        return CategorySelectionPresenter(categoryManager)
    }
}
