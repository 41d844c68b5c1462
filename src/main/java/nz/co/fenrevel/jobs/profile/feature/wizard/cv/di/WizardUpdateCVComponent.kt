/*
 * Declares an injection hook that lets the Dagger graph fill in the update-CV dialog fragment's
 * dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.cv.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.UpdateCVAutoSizeMVPDialogFragment

interface WizardUpdateCVComponent : DaggerComponent {

    fun inject(fragment: UpdateCVAutoSizeMVPDialogFragment)
}
