/*
 * Declares the shared profile Dagger graph: two injection targets for the category and location
 * selection dialogs, and subcomponent factories for each profile update screen, the CV wizard step
 * and the pay selector. The factories are operator plus methods, so a caller writes component +
 * SomeModule or calls plus directly. DaggerUtil resolves the nearest BaseJobsProfileComponent and
 * calls these factories on it. JobsProfileComponent extends this interface, so everything here can
 * also be reached from the application-level component.
 */
package nz.co.fenrevel.jobs.profile.dagger

import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.feature.selection.category.CategorySelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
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

interface BaseJobsProfileComponent : DaggerComponent {
    fun inject(fragment: CategorySelectionAutoSizeMVPDialogFragment)
    fun inject(fragment: LocationSelectionAutoSizeMVPDialogFragment)

    /**
     * ---------------------------------------
     * Dialog Updates Components.
     * ---------------------------------------
     */
    operator fun plus(module: UpdatePersonalDetailsModule): UpdatePersonalDetailsComponent
    /**
     * Each factory call builds a new subcomponent that sees this graph's bindings plus the given
     * module, so two calls give two separate subcomponents.
     */
    operator fun plus(module: UpdateWorkPreferenceModule): UpdateWorkPreferenceComponent
    operator fun plus(module: UpdateExperienceModule): UpdateExperienceComponent
    operator fun plus(module: UpdateEducationModule): UpdateEducationComponent
    operator fun plus(module: UpdateCertificateModule): UpdateCertificateComponent
    operator fun plus(module: UpdateSkillsModule): UpdateSkillsComponent

    /**
     * ---------------------------------------
     * CV Update.
     * ---------------------------------------
     */
    operator fun plus(module: WizardUpdateCVModule): WizardUpdateCVComponent

    /**
     * ---------------------------------------
     * Pay Selector.
     * ---------------------------------------
     */
    operator fun plus(module: PaySelectorModule): PaySelectorComponent
}
