/*
 * Reports whether the current session has a logged-in user.
 */
package nz.co.fenrevel.jobs.profile.dependency

interface JobsProfileSessionManager {
    fun isLoggedIn(): Boolean
}
