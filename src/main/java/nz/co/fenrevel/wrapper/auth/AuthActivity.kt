/*
 * Drives sign-in as one coroutine on the activity's lifecycle scope. It is started from
 * onPostCreate only while loginProgress is NotStarted. If sharing is enabled, login first queries
 * the other app's content provider off the main thread and waits for the user's choice. It then
 * runs DefaultLoginFlow in the WebView and, on success, awaits onLoginSuccess. Exceptions from
 * building the request or running the flow become LoginResult.Error and show a toast, and finish
 * runs after every branch of the result.
 */
package nz.co.fenrevel.wrapper.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.auth.databinding.AuthActivityBinding
import nz.co.fenrevel.wrapper.auth.flows.login.DefaultLoginFlow
import nz.co.fenrevel.wrapper.auth.flows.login.LoginNavigationCallbacks
import nz.co.fenrevel.wrapper.auth.login.LoginResult
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.auth.login.SharedLoginResult
import nz.co.fenrevel.wrapper.auth.sharing.AuthSessionProvider
import nz.co.fenrevel.wrapper.auth.sharing.SharedSession
import nz.co.fenrevel.wrapper.auth.sharing.queryForSharedSession
import nz.co.fenrevel.wrapper.auth.sharing.setIdsrv

/**
 * Hosts the sign-in: offers the session of another signed-in app of the maker when there is one,
 * then runs the sign-in pages in a WebView, and hands a successful sign-in to [onLoginSuccess].
 * The activity finishes when the sign-in ends either way.
 */
abstract class AuthActivity : AppCompatActivity(), LoginNavigationCallbacks {

    /**
     * Authority of the other app's [AuthSessionProvider].
     */
    abstract val sessionAuthority: String
    /**
     * Used both for the authorization request and for the sign-in server's domain when a shared
     * session cookie is placed.
     */
    abstract val authService: AuthService
    /**
     * Subclasses can return false to skip the shared-session prompt and go straight to the
     * WebView.
     */
    open val enableLoginSharing: Boolean
        get() = true

    private lateinit var binding: AuthActivityBinding
    /**
     * Checked in onPostCreate. Each step of login moves it past NotStarted, so a later
     * onPostCreate on the same instance does not start a second sign-in.
     */
    private var loginProgress = LoginProgress.NotStarted

    /**
     * Called once the tokens are stored, to set up the app's session.
     */
    internal abstract suspend fun onLoginSuccess(): SessionInitialisationResult

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Set in onCreate, before login can run, so the sign-in pages load with JavaScript and DOM
        // storage on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }

    /**
     * Starts after onCreate, so that subclasses have set up [authService] there.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (loginProgress == LoginProgress.NotStarted) {
            lifecycleScope.launch { login() }
        }
    }

    private suspend fun login() {
        if (enableLoginSharing) {
            loginProgress = LoginProgress.AwaitingSharedLogin
            // The flow below starts only after this returns, so an accepted session's cookie is in
            // place before the first sign-in page loads.
            awaitSharedLogin()
        }

        loginProgress = LoginProgress.InLoginFlow
        binding.loadingProgressBar.visibility = View.VISIBLE
        // Any exception here is turned into LoginResult.Error, so it goes through the same error
        // toast as a failed flow.
        val loginResult = try {
            val request = authService.getAuthorizationRequest(promptNone = false)
            DefaultLoginFlow(authService, this, request).login(binding.webView)
        } catch (e: Exception) {
            LoginResult.Error(e)
        }

        when (loginResult) {
            is LoginResult.Success -> {
                loginProgress = LoginProgress.InitialisingSession
                binding.loadingProgressBar.visibility = View.VISIBLE
                // When the success result carries an intent, that screen is started before finish;
                // with none, the activity just closes.
                when (val result = onLoginSuccess()) {
                    is SessionInitialisationResult.Success -> result.intent?.let { startActivity(it) }
                    is SessionInitialisationResult.Error -> showError(result.error)
                }
            }
            is LoginResult.Error -> showError(loginResult.exception)
            // A silent-login timeout shows nothing and falls through to finish.
            LoginResult.SilentLoginTimeout -> Unit
        }
        finish()
    }

    /**
     * When another app shares a session, asks whether to continue as its member; accepting puts
     * its session cookie on the sign-in server's domain, so the sign-in page signs in from it.
     */
    private suspend fun awaitSharedLogin(): SharedLoginResult {
        // The provider query runs on the IO dispatcher. Any exception counts as no shared session,
        // so a missing provider leads straight to the normal sign-in.
        val session = withContext(Dispatchers.IO) {
            try {
                contentResolver.queryForSharedSession(AuthSessionProvider.getSessionContentUri(sessionAuthority))
            } catch (e: Exception) {
                SharedSession.NotAvailable
            }
        }
        if (session !is SharedSession.Available) return SharedLoginResult.Declined

        binding.appIconImageView.setImageBitmap(session.appIcon)
        binding.appIconImageView.contentDescription = getString(R.string.app)
        binding.loginHintTextView.text = getString(R.string.you_are_logged_in_to, session.appName)
        binding.loginButton.text = getString(R.string.continue_as, session.memberName)
        binding.sharedLoginLayout.visibility = View.VISIBLE

        // Suspends until a listener on loginButton or skipButton resumes the continuation with the
        // user's choice.
        val accepted = suspendCancellableCoroutine<Boolean> { continuation ->
            binding.loginButton.setOnClickListener(AwaitLoginChoiceYesListener(continuation))
            binding.skipButton.setOnClickListener(AwaitLoginChoiceNoListener(continuation))
        }
        binding.sharedLoginLayout.visibility = View.GONE

        if (!accepted) return SharedLoginResult.Declined
        // The cookie is set before the WebView flow starts, so the sign-in page can pick up the
        // shared session.
        CookieManager.getInstance().setIdsrv(authService.authEnvironment.serverDomain, session.idsrv)
        return SharedLoginResult.Accepted(session.idsrv)
    }

    open fun showError(error: Exception) {
        // An IOException, such as no connection, gets the no-network message; any other exception
        // gets the generic one.
        val message = if (error is IOException) R.string.no_network_error_message else R.string.oops_generic_error_message
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onHelpLinkTapped(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onPageLoadFinished() {
        binding.loadingProgressBar.visibility = View.GONE
    }

    override fun onError(description: String?) {
        Log.w("AuthActivity", "Sign-in page error: $description")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back steps through the WebView's page history first and only leaves the activity when
        // there is no page to return to.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
