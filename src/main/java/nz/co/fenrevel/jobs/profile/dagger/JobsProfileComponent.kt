/*
 * Extends the shared profile graph with injection for BaseJobsProfileActivity and with factories
 * for the wizard and profile details subcomponents. It also declares a builder through which the
 * seven manager dependencies are supplied from outside the graph. This is the type that
 * getProfileComponent requests from the application.
 */
package nz.co.fenrevel.jobs.profile.dagger

import dagger.BindsInstance
import nz.co.fenrevel.jobs.profile.dependency.JobProfileActionsManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager
import nz.co.fenrevel.jobs.profile.feature.details.BaseJobsProfileActivity
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.feature.details.di.ProfileDetailsModule
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardComponent
import nz.co.fenrevel.jobs.profile.feature.wizard.di.WizardModule

interface JobsProfileComponent : BaseJobsProfileComponent {

    fun inject(activity: BaseJobsProfileActivity)

    operator fun plus(module: WizardModule): WizardComponent
    operator fun plus(module: ProfileDetailsModule): ProfileDetailsComponent


    interface Builder {

        @BindsInstance
        fun analyticsLogger(logger: JobsProfileAnalyticsLogger): Builder

        @BindsInstance
        fun sessionManager(manager: JobsProfileSessionManager): Builder

        @BindsInstance
        fun categoriesManager(manager: JobsProfileCategoriesManager): Builder

        @BindsInstance
        fun localitiesManager(manager: JobsProfileLocalitiesManager): Builder

        @BindsInstance
        fun actionsManager(manager: JobProfileActionsManager): Builder

        @BindsInstance
        fun remoteConfigManager(manager: JobsProfileRemoteConfigManager): Builder

        @BindsInstance
        fun errorManager(manager: JobsProfileErrorManager): Builder

        fun build(): JobsProfileComponent

    }

}
