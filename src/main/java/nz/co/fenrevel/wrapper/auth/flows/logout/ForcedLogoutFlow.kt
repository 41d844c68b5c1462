/*
 * Runs a forced logout on one activity: a blocking progress dialog stays up while a WebView logout
 * from the delegated LogoutFlow and the supplied session-ending callback run together. The
 * forced-logout flag is then cleared, and a dialog asks whether to sign in again, giving a Result.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.DialogInterface
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.R

/**
 * LogoutFlow members, including the logout(webView) call below, are delegated to a
 * DefaultLogoutFlow built from the same authService.
 */
internal class ForcedLogoutFlow(
    private val activity: ComponentActivity,
    private val authService: AuthService,
    private val endSession: suspend () -> Unit
) : LogoutFlow by DefaultLogoutFlow(authService) {

    enum class Result {
        LoginAgain, StayLoggedOut
    }

    @SuppressLint("SetJavaScriptEnabled")
    suspend fun logout() : Result = coroutineScope {
        // The dialog is indeterminate and not cancelable, so the user cannot dismiss it; only the
        // finally below removes it.
        val progressDialog = ProgressDialog.show(
            activity,
            null,
            activity.getString(R.string.force_logout_logging_you_out),
            true,
            false
        )

        try {
        // Web logout and session end run concurrently; both must finish before prompting
        awaitAll(
            async {
                // A new WebView is made for this single logout and is destroyed in finally, even
                // if the logout throws or is cancelled.
                val webView = WebView(activity)
                webView.settings.javaScriptEnabled = true
                try {
                    logout(webView)
                } finally {
                    webView.destroy()
                }
            },
            async { endSession() }
        )

        // Reached only when both tasks complete; if either throws, awaitAll rethrows, the flag
        // stays set and no prompt appears.
        authService.setForcedLogoutRequired(false)
        } finally {
            progressDialog.dismiss()
        }

        // The prompt is shown only after the progress dialog is gone, so the two dialogs never
        // overlap.
        return@coroutineScope if (promptForReauthentication()) Result.LoginAgain else Result.StayLoggedOut
    }

    /**
     * Suspends until a button is pressed: positive resumes with true and negative with false, and
     * setCancelable(false) blocks back press and outside touches.
     */
    private suspend fun promptForReauthentication() : Boolean = suspendCancellableCoroutine { cont ->
        val dialogBuilder = AlertDialog.Builder(activity)

        dialogBuilder.setTitle(activity.getString(R.string.session_expired))

        dialogBuilder.setMessage(activity.getString(R.string.force_log_out_message))

        dialogBuilder.setPositiveButton(activity.getString(R.string.force_logout_login)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()

            cont.resume(true)
        }

        dialogBuilder.setNegativeButton(activity.getString(R.string.force_logout_cancel)) { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()

            cont.resume(false)
        }

        dialogBuilder.setCancelable(false)

        val dialog = dialogBuilder.show()

        // If the waiting coroutine is cancelled, the dialog is dismissed so it does not outlive
        // the flow.
        cont.invokeOnCancellation { dialog.dismiss() }
    }
}
