package nz.co.fenrevel.jobs.common.dependency

/**
 * This interface defines functions required by
 * the job application flow.
 */
interface JobApplicationPreferencesManager {

    val sectionsOnProfileFromApply: String
    val numberOfDocumentsToShow: Int
    val enableReDesignedApplication: Boolean

    var lastSentCoverLetterMessage: String?

    var uploadDisclaimerDate: Long

    var hasJobsProfile: Boolean

    val profileVisibleDuration: Int

    val maxCharactersAllowedOnCoverLetterMessage: Int
}
