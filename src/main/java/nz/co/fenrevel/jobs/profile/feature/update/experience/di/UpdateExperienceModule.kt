/*
 * Builds a new UpdateExperiencePresenter from the three managers the caller passes in.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateExperienceModule {

    @JvmStatic
    fun provideUpdateExperiencePresenter(
        profileManager: ProfileManager,
        localitiesManager: JobsProfileLocalitiesManager,
        remoteConfigManager: JobsProfileRemoteConfigManager
    ) = UpdateExperiencePresenter(profileManager, localitiesManager, remoteConfigManager)
}
