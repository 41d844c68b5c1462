/*
 * Supplies a ProfileManager built on the given wrapper, and the starting job application state,
 * which begins with loading switched on.
 */
package nz.co.fenrevel.jobs.apply.dagger

import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationState
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * Job application module.
 */
object JobApplicationModule {

    @JvmStatic
    fun provideProfileManager(fenreVelWrapper: FenreVelWrapper): ProfileManager {
        return ProfileManager(fenreVelWrapper)
    }

    @JvmStatic
    fun provideInitialState(): JobApplicationState {
        return JobApplicationState(isLoading = true)
    }
}
