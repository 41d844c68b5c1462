/*
 * Wraps a SharedPreferences instance with typed properties, each backed by one key from the
 * companion object. Writes use edit().apply(), so they are stored asynchronously. One property has
 * three states where absence means unknown. The session-dismissed flag is only held in memory and
 * resets with each new instance.
 */
package nz.co.fenrevel.jobs.config

import android.content.SharedPreferences

/**
 * This class provides a convenient interface to the jobs
 * shared preferences file. Should use this class instead of
 * referring to individual preference keys.
 */
class UserPreferences(private val sharedPreferences: SharedPreferences) {

    /* Properties */

    companion object {
        private const val hasJobsProfileKey = "has_jobs_profile"
        private const val tutorialProfileDismissedKey = "tutorial_profile_dismiss_count"
        private const val tutorialShowProfileKey = "show_profile_tutorial"
        private const val lastSentCoverLetterMessageKey = "last_sent_cover_letter_message"
        private const val documentUploadDisclaimerDateKey = "document_upload_disclaimer_date"
    }

    /**
     * null means the key was never written, which is kept separate from a stored false; contains()
     * is needed because getBoolean alone cannot tell absence from false.
     */
    var hasJobsProfile: Boolean?
        get() {
            var value: Boolean? = null
            if (sharedPreferences.contains(hasJobsProfileKey))
                value = sharedPreferences.getBoolean(hasJobsProfileKey, false)

            return value
        }
        set(value) {
            // Assigning null removes the key, so the getter reports null again.
            if (value != null)
                sharedPreferences.edit().putBoolean(hasJobsProfileKey, (value)).apply()
            else
                sharedPreferences.edit().remove(hasJobsProfileKey).apply()
        }

    /**
     * Whether the profile tutorial has been dismissed during the current session.
     */
    var profileTutorialDismissedInCurrentSession: Boolean = false

    /**
     * This count is persisted across sessions, unlike the in-memory session flag above.
     */
    var profileTutorialDismissCount: Int
        get() = sharedPreferences.getInt(tutorialProfileDismissedKey, 0)
        set(dismissCount) = sharedPreferences.edit().putInt(tutorialProfileDismissedKey, dismissCount).apply()

    /**
     * Defaults to true, so the tutorial is shown until something stores false.
     */
    var shouldShowProfileTutorial: Boolean
        get() = sharedPreferences.getBoolean(tutorialShowProfileKey, true)
        set(shouldShowTutorial) = sharedPreferences.edit().putBoolean(tutorialShowProfileKey, shouldShowTutorial).apply()

    /**
     * Reads return an empty string rather than null when unset; writing null removes the entry, so
     * it reads back as empty.
     */
    var lastSentCoverLetterMessage: String?
        get() = sharedPreferences.getString(lastSentCoverLetterMessageKey, "")
        set(value) = sharedPreferences.edit().putString(lastSentCoverLetterMessageKey, value).apply()

    /**
     * Returns 0 when no disclaimer date has been stored.
     */
    var documentUploadDisclaimerDate: Long
        get() = sharedPreferences.getLong(documentUploadDisclaimerDateKey, 0)
        set(value) = sharedPreferences.edit().putLong(documentUploadDisclaimerDateKey, value).apply()
}
