/*
 * Exposes a remotely configured flag for mandatory experience descriptions.
 */
package nz.co.fenrevel.jobs.profile.dependency

interface JobsProfileRemoteConfigManager {
    fun isExperienceDescriptionMandatory(): Boolean
}
