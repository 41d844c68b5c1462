/*
 * Builds the presenters for the personal details and summary dialogs from the managers they need.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdatePersonalDetailsModule {

    @JvmStatic
    fun provideUpdatePersonalDetailsPresenter(
        profileManager: ProfileManager,
        localityManager: JobsProfileLocalitiesManager
    ) =
        UpdatePersonalDetailsPresenter(profileManager, localityManager)

    @JvmStatic
    fun provideUpdateSummaryPresenter(profileManager: ProfileManager) = UpdateSummaryPresenter(profileManager)
}
