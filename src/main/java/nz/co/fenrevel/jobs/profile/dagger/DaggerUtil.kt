/*
 * Finds the Dagger component for a fragment or activity in the profile feature, then derives
 * screen subcomponents from it. The lookup tries the fragment's own component first, then a
 * dialog's chain of target fragments, then the host activity's component, and last a profile
 * component made by the application. The getXComponent helpers each resolve a
 * BaseJobsProfileComponent this way and call its plus factory, so each call returns a fresh
 * subcomponent.
 */
package nz.co.fenrevel.jobs.profile.dagger

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment
import nz.co.fenrevel.common.dagger.fragment.DaggerFragment
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorModule
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateComponent
import nz.co.fenrevel.jobs.profile.feature.update.certificate.di.UpdateCertificateModule
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsModule
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationComponent
import nz.co.fenrevel.jobs.profile.feature.update.education.di.UpdateEducationModule
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceComponent
import nz.co.fenrevel.jobs.profile.feature.update.experience.di.UpdateExperienceModule
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceComponent
import nz.co.fenrevel.jobs.profile.feature.update.preference.di.UpdateWorkPreferenceModule
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsModule
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.cv.di.WizardUpdateCVModule
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule

fun Fragment.getBaseJobsProfileComponent(): BaseJobsProfileComponent {
    // A DaggerFragment whose component has the wrong type skips the target chain below and goes
    // straight to the activity check, because the two branches exclude each other.
    if (this is DaggerFragment<*>) {
        val component = this.component
        if (component is BaseJobsProfileComponent) {
            return component
        }
    }
    else if (this is DaggerDialogFragment<*>) {
        var targetFragment = this.targetFragment
        // For example, take a dialog whose target is a plain Fragment, and that fragment's own
        // target is a DaggerFragment holding a BaseJobsProfileComponent. The dialog gets the outer
        // fragment's component. The loop ends when a target is null.
        while (targetFragment != null) {
            if (targetFragment is DaggerFragment<*>) {
                val component = targetFragment.component
                if (component is BaseJobsProfileComponent) {
                    return component
                }
            }
            targetFragment = targetFragment.targetFragment
        }
    }
    // A null activity or a non-Dagger activity gives null here, and the lookup falls through to
    // the application path.
    val daggerComponent = (activity as? DaggerActivity<*>)?.component
    // requireContext throws IllegalStateException for a detached fragment, and getProfileComponent
    // throws if the application is not a DaggerApplication.
    return if (daggerComponent is BaseJobsProfileComponent) {
        daggerComponent
    } else {
        // Fall back to the application-level profile component
        requireContext().getProfileComponent()
    }
}

/**
 * Uses the same search as getBaseJobsProfileComponent, but for ProfileDetailsComponent. Only the
 * final fallback differs: it derives a new details subcomponent from the application-level profile
 * component.
 */
fun Fragment.getProfileDetailsComponent(): ProfileDetailsComponent{
    if (this is DaggerFragment<*>) {
        val component = this.component
        if (component is ProfileDetailsComponent) {
            return component
        }
    }
    else if (this is DaggerDialogFragment<*>) {
        var targetFragment = this.targetFragment
        while (targetFragment != null) {
            if (targetFragment is DaggerFragment<*>) {
                val component = targetFragment.component
                if (component is ProfileDetailsComponent) {
                    return component
                }
            }
            targetFragment = targetFragment.targetFragment
        }
    }

    val daggerComponent = (activity as? DaggerActivity<*>)?.component
    return if (daggerComponent is ProfileDetailsComponent) {
        daggerComponent
    } else {
        // Fall back to the application-level profile component
        requireContext().getProfileComponent().plus(ProfileDetailsModule)
    }
}

/**
 * Uses the application context whatever this Context is, so activities and fragments all reach the
 * same DaggerApplication. Any other Application type is rejected with IllegalArgumentException.
 */
fun Context.getProfileComponent(): JobsProfileComponent {
    val applicationContext = applicationContext
    return if (applicationContext is DaggerApplication) {
        applicationContext.createSubComponent(JobsProfileComponent::class.java)
    } else {
        throw IllegalArgumentException("Could not get ${JobsProfileComponent::class.java.name}")
    }
}

/**
 * Ignores any activity-level component and always derives the wizard subcomponent from the
 * application-level profile component.
 */
fun Activity.getWizardComponent(): WizardComponent {
    return getProfileComponent().plus(WizardModule)
}

/**
 * The helpers from here on differ only in the module passed to plus on the resolved base
 * component.
 */
fun Fragment.getUpdateExperienceComponent(): UpdateExperienceComponent {
    return getBaseJobsProfileComponent().plus(UpdateExperienceModule)
}

fun Fragment.getUpdateEducationComponent(): UpdateEducationComponent {
    return getBaseJobsProfileComponent().plus(UpdateEducationModule)
}

fun Fragment.getUpdateCertificateComponent(): UpdateCertificateComponent {
    return getBaseJobsProfileComponent().plus(UpdateCertificateModule)
}

fun Fragment.getUpdateSkillsComponent(): UpdateSkillsComponent {
    return getBaseJobsProfileComponent().plus(UpdateSkillsModule)
}

fun Fragment.getProfileUpdatePersonalDetailsComponent(): UpdatePersonalDetailsComponent {
    return getBaseJobsProfileComponent().plus(UpdatePersonalDetailsModule)
}

fun Fragment.getProfileUpdateWorkPreferencesComponent(): UpdateWorkPreferenceComponent {
    return getBaseJobsProfileComponent().plus(UpdateWorkPreferenceModule)
}

fun Fragment.getProfileUpdateCVComponent(): WizardUpdateCVComponent {
    return getBaseJobsProfileComponent().plus(WizardUpdateCVModule)
}

fun Fragment.getProfilePaySelectorComponent(): PaySelectorComponent {
    return getBaseJobsProfileComponent().plus(PaySelectorModule)
}
