/*
 * Lists the seven profile dependencies a component must expose beyond JobsComponent: actions,
 * analytics, errors, session, categories, localities and remote config. Each is a read-only val,
 * so implementers only hand them out.
 */
package nz.co.fenrevel.jobs.dagger.components

import nz.co.fenrevel.jobs.feature.profile.JobProfileActionsManager
import nz.co.fenrevel.jobs.feature.profile.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.feature.profile.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.feature.profile.JobsProfileErrorManager
import nz.co.fenrevel.jobs.feature.profile.JobsProfileLocalitiesManager
import nz.co.fenrevel.jobs.feature.profile.JobsProfileRemoteConfigManager
import nz.co.fenrevel.jobs.feature.profile.JobsProfileSessionManager

interface JobsProfileAppComponent : JobsComponent {

    val profileActionsManager: JobProfileActionsManager
    val profileAnalyticsLogger: JobsProfileAnalyticsLogger
    val profileErrorManager: JobsProfileErrorManager
    val profileSessionManager: JobsProfileSessionManager
    val profileCategoriesManager: JobsProfileCategoriesManager
    val profileLocalitiesManager: JobsProfileLocalitiesManager
    val profileRemoteConfigManager: JobsProfileRemoteConfigManager

    /**
     * The Builder declares no setters, only build, which returns this interface type.
     */
    interface Builder {
        fun build(): JobsProfileAppComponent
    }
}
