/*
 * Reports whether the profile's experience description is mandatory by reading a flag from the
 * app's profile config.
 */
package nz.co.fenrevel.jobs.feature.profile

import nz.co.fenrevel.jobs.config.AppConfig

class JobsProfileRemoteConfigManager(private val appConfig: AppConfig) :
    nz.co.fenrevel.jobs.profile.dependency.JobsProfileRemoteConfigManager {
    override fun isExperienceDescriptionMandatory() =
            appConfig.profile.isJobsProfileExperienceDescriptionMandatory
}
