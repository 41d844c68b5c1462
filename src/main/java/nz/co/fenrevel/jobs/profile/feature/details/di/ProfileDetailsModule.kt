/*
 * Supplies the profile details fragment's presenter, building a new ProfileDetailsPresenter from
 * the profile manager and session on each call.
 */
package nz.co.fenrevel.jobs.profile.feature.details.di

import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

/**
 * Module for [nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsFragment]
 *
 */
object ProfileDetailsModule {

    /**
     * Exposes the function as a static method, so Java callers need no INSTANCE reference.
     */
    @JvmStatic
    fun provideProfileDetailsPresenter(
        profileManager: ProfileManager,
        session: JobsProfileSessionManager
    ) =
        ProfileDetailsPresenter(profileManager, session)
}
