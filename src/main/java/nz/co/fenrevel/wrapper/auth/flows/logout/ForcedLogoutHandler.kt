/*
 * Watches each newly created ComponentActivity for the forced-logout flag from AuthService and,
 * when it becomes true, runs ForcedLogoutFlow in that activity. Depending on the user's choice, it
 * then passes the activity to the login callback or the stay-logged-out callback. One job and the
 * activity that started it are shared by all activities, so only one flow runs at a time.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService

/**
 * We observe forced logout events here so that any currently resumed activity can be made aware
 * that it should initiate the logout flow.
 */
class ForcedLogoutHandler private constructor(
    app: Application,
    private val authService: AuthService,
    private val endSession: suspend () -> Unit,
    private val launchLoginFlow: (activity: ComponentActivity) -> Unit,
    private val continueLoggedOut: (activity: ComponentActivity) -> Unit,
    private val shouldShowLogoutPrompt: (activity: ComponentActivity) -> Boolean
) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Builds and registers a handler without returning it; the Application's callback
         * registration keeps it reachable. The arguments become endSession, launchLoginFlow and
         * continueLoggedOut, in that order.
         */
        fun apply(
            app: Application,
            authService: AuthService,
            clearCachedCredentials: suspend () -> Unit,
            goToLoginActivity: (activity: ComponentActivity) -> Unit,
            restartApp: (activity: ComponentActivity) -> Unit,
            shouldShowLogoutPrompt : (activity: ComponentActivity) -> Boolean = { true }
        ) {
            ForcedLogoutHandler(app, authService, clearCachedCredentials, goToLoginActivity, restartApp, shouldShowLogoutPrompt)
        }
    }

    private var logoutJob: Job? = null
    private var logoutActivity: Activity? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is ComponentActivity) return
        if (activity is AuthActivity) return
        // AuthActivity, and activities the predicate rejects, never observe the flag; by default
        // every other ComponentActivity does.
        if (!shouldShowLogoutPrompt(activity)) return

        // With the activity as owner, LiveData sends updates only while the activity is at least
        // started and removes the observer when it is destroyed.
        authService.forcedLogoutRequired.observe(activity, Observer { logoutRequired ->
            if (!logoutRequired) return@Observer

            // A true value that arrives while another activity's flow is still running is ignored
            // instead of starting a second flow.
            if (logoutJob?.isActive == true) return@Observer

            logoutActivity = activity
            // The activity's lifecycleScope also cancels this job if that activity is destroyed,
            // which in turn dismisses any dialog ForcedLogoutFlow is waiting on.
            logoutJob = activity.lifecycleScope.launch {
                val flow = ForcedLogoutFlow(activity, authService, endSession)

                val result = flow.logout()

                if (result == ForcedLogoutFlow.Result.LoginAgain)
                    launchLoginFlow(activity)
                else
                    continueLoggedOut(activity)
            }
        })
    }

    /**
     * The job is shared, so only destroying the activity that started it cancels a running
     * logout.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Identity comparison, so only the exact instance recorded at launch cancels the job.
        if (activity !== logoutActivity) return
        logoutJob?.cancel()
        logoutActivity = null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
