/*
 * Declares an injection hook that builds on the jobs-profile component and fills in the wizard
 * activity.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.di

import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardActivity

interface WizardComponent : BaseJobsProfileComponent {

    fun inject(activity: WizardActivity)
}
