/*
 * Creates a new WizardPresenter around the given profile manager, and Java can call it statically.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di

import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPresenter
import nz.co.fenrevel.jobs.profile.manager.ProfileManager

object WizardModule {

    @JvmStatic
    fun provideWizardPresenter(profileManager: ProfileManager) = WizardPresenter(profileManager)
}
