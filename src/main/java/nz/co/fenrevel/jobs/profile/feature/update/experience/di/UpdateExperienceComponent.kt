/*
 * Dagger component contract through which the experience-update dialog fragment receives its
 * injected dependencies.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperienceAutoSizeMVPDialogFragment

interface UpdateExperienceComponent : DaggerComponent {
    fun inject(fragment: UpdateExperienceAutoSizeMVPDialogFragment)
}
