/*
 * Declares the Dagger component contract that injects dependencies into the work-preferences
 * update dialog fragment.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferencesAutoSizeMVPDialogFragment

interface UpdateWorkPreferenceComponent: DaggerComponent {

    fun inject(fragment: UpdateWorkPreferencesAutoSizeMVPDialogFragment)

}
