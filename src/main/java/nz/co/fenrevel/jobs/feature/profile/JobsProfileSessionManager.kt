/*
 * Exposes the auth manager's logged-in state to the profile feature.
 */
package nz.co.fenrevel.jobs.feature.profile

import nz.co.fenrevel.jobs.feature.auth.AuthManager

class JobsProfileSessionManager(private val authManager: AuthManager) :
  nz.co.fenrevel.jobs.profile.dependency.JobsProfileSessionManager {

  override fun isLoggedIn(): Boolean = authManager.isLoggedIn
}
