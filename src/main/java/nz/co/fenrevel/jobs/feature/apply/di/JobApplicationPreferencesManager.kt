/*
 * Exposes the apply feature's settings from two sources: per-user values that are read and written
 * through UserPreferences, and read-only limits and flags from the app config's jobsApplication
 * section. Every property is a computed getter, so each access reads the current stored or config
 * value rather than a copy taken at construction.
 */
package nz.co.fenrevel.jobs.feature.apply.di

import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.config.UserPreferences

/**
 * Apply dependency binding for [PreferencesManager]
 */
class JobApplicationPreferencesManager(
    private val userPreferences: UserPreferences,
    private val appConfig: AppConfig
) : nz.co.fenrevel.jobs.common.dependency.JobApplicationPreferencesManager {
    /**
     * An unset (null) stored value reads as false, so callers can't tell "never set" apart from
     * false.
     */
    override var hasJobsProfile: Boolean
        get() = userPreferences.hasJobsProfile ?: false
        set(value) {
            userPreferences.hasJobsProfile = value
        }

    override var lastSentCoverLetterMessage: String?
        get() = userPreferences.lastSentCoverLetterMessage
        set(value) {
            userPreferences.lastSentCoverLetterMessage = value
        }

    /**
     * The config value is converted with toInt() on every read, as are the other numeric settings
     * below.
     */
    override val maxCharactersAllowedOnCoverLetterMessage: Int
        get() = appConfig.jobsApplication.maxCharactersAllowedOnCoverLetterMessage.toInt()

    override val numberOfDocumentsToShow: Int
        get() = appConfig.jobsApplication.numberOfDocumentsToShow.toInt()

    override val enableReDesignedApplication: Boolean
        get() = appConfig.jobsApplication.isNewApplicationScreenEnabled

    override val profileVisibleDuration: Int
        get() = appConfig.jobsApplication.profileVisibilityDuration.toInt()

    override val sectionsOnProfileFromApply: String
        get() = appConfig.jobsApplication.sectionsOnProfileFromApply

    override var uploadDisclaimerDate: Long
        get() = userPreferences.documentUploadDisclaimerDate
        set(value) {
            userPreferences.documentUploadDisclaimerDate = value
        }
}
