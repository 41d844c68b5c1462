/*
 * Answers whether the user is logged in by asking AuthService, and shares login-state changes
 * through the Session's BehaviorSubject.
 */
package nz.co.fenrevel.jobs.feature.auth

import android.app.Activity
import android.content.Intent
import io.reactivex.subjects.BehaviorSubject
import kotlin.system.exitProcess
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.wrapper.auth.AuthService

class AuthManager(
    private val session: Session,
    private val authService: AuthService
) {
    val isLoggedIn: Boolean
        get() = authService.isAuthorized()

    val isNotLoggedIn: Boolean
        get() = !isLoggedIn

    /**
     * Pushes the current state before returning, so a new subscriber receives it at once, and
     * existing subscribers receive it again.
     */
    fun getLoginStatePublishSubject(): BehaviorSubject<Boolean> {
        val loginState = session.loginStatePublishSubject
        loginState.onNext(isLoggedIn)
        return loginState
    }

    companion object {
        /**
         * Relaunches the app's launch activity after clearing this task's activities, then ends
         * the process so that no in-memory state survives.
         */
        fun restartOnForceLogout(activity: Activity) {
            val intent: Intent? = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            activity.finishAffinity()
            activity.startActivity(intent)
            exitProcess(0)
        }
    }
}
