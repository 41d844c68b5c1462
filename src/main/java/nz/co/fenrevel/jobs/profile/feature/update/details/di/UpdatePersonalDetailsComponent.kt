/*
 * Declares the Dagger injection targets for the two dialog fragments that edit personal details
 * and the profile summary, letting each receive its dependencies through inject.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdateSummaryAutoSizeMVPDialogFragment

interface UpdatePersonalDetailsComponent : DaggerComponent {

    fun inject(updatePersonalDetailsAutoSizeMVPDialogFragment: UpdatePersonalDetailsAutoSizeMVPDialogFragment)

    fun inject(updateSummaryAutoSizeMVPDialogFragment: UpdateSummaryAutoSizeMVPDialogFragment)
}
