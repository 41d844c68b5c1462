/*
 * Creates a WizardUpdateCVPresenter around the given profile manager; @JvmStatic lets Java call it
 * without INSTANCE.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di

import nz.co.fenrevel.jobs.profile.feature.wizard.cv.WizardUpdateCVPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object WizardUpdateCVModule {

    @JvmStatic
    fun provideUpdateCVPresenter(profileManager: ProfileManager) = WizardUpdateCVPresenter(profileManager)
}
