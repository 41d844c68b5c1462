/*
 * Supplies the education update presenter as a static provider, built with the ProfileManager it
 * uses.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education.di

import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object UpdateEducationModule {

    @JvmStatic
    fun provideUpdateEducationPresenter(profileManager: ProfileManager) = UpdateEducationPresenter(profileManager)
}
