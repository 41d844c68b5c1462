package nz.co.fenrevel.jobs.apply.dependency

/**
 * A simple wrapper for application preferences.
 */
interface JobApplicationPreferencesManager {
    /**
     * Whether or not the user has completed upsert jobs profile
     */
    var hasJobsProfile: Boolean
}
