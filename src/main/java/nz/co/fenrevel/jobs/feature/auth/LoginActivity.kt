/*
 * Provides the app's login screen on top of AuthActivity, supplying the session authority, the
 * auth service and the login-sharing flag. On a successful login it loads the member profile,
 * stores it in Session and returns a result to the caller. Navigation to forgot-password and
 * registration, and error display, are handled here too. The companion start helper launches the
 * screen for a result.
 */
package nz.co.fenrevel.jobs.feature.auth

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.jobs.R
import nz.co.fenrevel.jobs.config.AppConfig
import nz.co.fenrevel.jobs.dagger.applicationComponent
import nz.co.fenrevel.jobs.data.Session
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.model.Summary

class LoginActivity : AuthActivity() {

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var wrapper: FenreVelWrapper

    @Inject
    lateinit var alertables: Alertables

    override val sessionAuthority: String
        get() = SESSION_AUTHORITY
    override val authService: AuthService
        get() = wrapper.authService
    override val enableLoginSharing: Boolean
        get() = appConfig.auth.authServiceSharedLoginEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected lateinit fields, and the overridden properties that read them, throw if
        // they are used before this line runs.
        this.applicationComponent.inject(this)
    }

    /**
     * A failed profile fetch is returned as SessionInitialisationResult.Error rather than thrown.
     * On success the profile is saved before the welcome toast reads the first name from Session.
     */
    override suspend fun onLoginSuccess(): SessionInitialisationResult {
        val summary: Summary = try {
            retrieveProfile()
        } catch (e: Exception) { return SessionInitialisationResult.Error(e) }

        session.saveAuthenticatedProfile(summary)//sync operation

        // show a welcome toast
        val userName = session.memberFirstName
        if (!TextUtils.isEmpty(userName)) {

            Toast.makeText(
                baseContext,
                getString(R.string.login_message, userName),
                Toast.LENGTH_SHORT
            ).show()
        }

        val output = Intent()
        // hasExtra checks only that the key exists, so an intent built by start() passes even when
        // startForResult was false, and the caller's extras are then echoed back in the result.
        if (intent.hasExtra("nz.co.fenrevel.jobs.start_for_result")) {
            output.putExtras(intent.extras ?: Bundle())
        }

        setResult(1000, output)

        return SessionInitialisationResult.Success(null)
    }

    /**
     * Switches the profile request to the IO dispatcher, so the suspending login callback doesn't
     * run the network call on its calling thread.
     */
    @WorkerThread
    private suspend fun retrieveProfile() =
        withContext(Dispatchers.IO) { wrapper.myFenreVelApi.retrieveProfileSuspending(true) }

    public override fun onForgotPassword() {
        ForgotPasswordActivity.startForgotPasswordFlow(this, 101, "", false)
    }

    public override fun onRegister() {
        PersonalRegistrationActivity.start(this)
    }

    override fun showError(error: Exception) {
        val alertable = alertables.fromThrowable(error)
        Toast.makeText(this, alertable.message(resources), Toast.LENGTH_LONG).show()
    }

    companion object {
        private val SESSION_AUTHORITY = "nz.co.fenrevel.fenrevel.provider"

        fun start(
            activity: ComponentActivity,
            requestCode: Int = 100,
            startForResult: Boolean = true,
            extraData: Intent? = null
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("nz.co.fenrevel.jobs.start_for_result", startForResult);
            // extraData is merged after the flag, so an extra in it with the same key replaces the
            // startForResult value.
            if (extraData != null) intent.putExtras(extraData)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
