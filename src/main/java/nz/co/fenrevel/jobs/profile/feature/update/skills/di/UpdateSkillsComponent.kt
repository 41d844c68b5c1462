/*
 * Dagger component contract that injects dependencies into the skills update dialog fragment,
 * extending the shared DaggerComponent base.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills.di

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.UpdateSkillsAutoSizeMVPDialogFragment

interface UpdateSkillsComponent : DaggerComponent {

    fun inject(fragment: UpdateSkillsAutoSizeMVPDialogFragment)
}
