/*
 * Builds an UpdateWorkPreferencesPresenter from the profile, localities, categories and pay value
 * managers supplied by the caller.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesPresenter
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateWorkPreferenceModule {

    @JvmStatic
    fun provideUpdateWorkPreferencesPresenter(
        profileManager: ProfileManager,
        localitiesManager: JobsProfileLocalitiesManager,
        categoriesManager: JobsProfileCategoriesManager,
        payValueManager: PayValueManager
    ) = UpdateWorkPreferencesPresenter(profileManager, localitiesManager, categoriesManager, payValueManager)
}
