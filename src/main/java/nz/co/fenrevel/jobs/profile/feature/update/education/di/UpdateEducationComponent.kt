/*
 * Declares Dagger injection for the dialog fragment that edits a profile's education entries.
 */
package nz.co.fenrevel.jobs.profile.feature.update.education.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.education.UpdateEducationAutoSizeMVPDialogFragment

interface UpdateEducationComponent : DaggerComponent {

    fun inject(updateEducationAutoSizeMVPDialogFragment: UpdateEducationAutoSizeMVPDialogFragment)
}
