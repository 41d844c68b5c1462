package nz.co.fenrevel.jobs.common.dependency

/**
 * This interface defines functions required by
 * the job application flow.
 */
interface JobApplicationPreferencesManager {

    /**
     * Read-only values come first; only the cover letter message, upload disclaimer date and
     * jobs-profile flag have setters.
     */
    fun getSectionsOnProfileFromApply(): String
    fun getNumberOfDocumentsToShow(): Int
    fun getEnableReDesignedApplication(): Boolean

    fun getLastSentCoverLetterMessage(): String?

    fun setLastSentCoverLetterMessage(msg: String?)

    fun getUploadDisclaimerDate(): Long

    fun setUploadDisclaimerDate(value: Long)

    fun getHasJobsProfile(): Boolean

    fun setHasJobsProfile(value: Boolean)

    fun getProfileVisibleDuration(): Int

    fun getMaxCharactersAllowedOnCoverLetterMessage(): Int
}
