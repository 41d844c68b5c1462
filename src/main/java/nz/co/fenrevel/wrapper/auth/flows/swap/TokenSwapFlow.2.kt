package nz.co.fenrevel.wrapper.auth.flows.swap

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.analytics.authReason

internal suspend fun AuthService.migrateLegacyCredentialsIfNeeded(
    context: Context,
    timeoutDurationMillis: Long
) {
    // Runs only when no auth state exists yet and the legacy credentials are valid. Otherwise it
    // returns without logging any event.
    if (authStateManager.hasAuthState()) return
    if (!legacyCredentials.areValid()) return

    // Failures are logged and recorded here, never rethrown.
    runCatching {
        // The WebView is built on the main thread.
        withContext(Dispatchers.Main) {
            val webView = WebView(context)
            TokenSwapFlow(this@migrateLegacyCredentialsIfNeeded, timeoutDurationMillis).performTokenSwap(webView)
        }
    }.onSuccess {
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapSuccess)
    }.onFailure { throwable ->
        analytics.logEvent(AuthServiceAnalytics.Event.TokenSwapFailure(authReason(throwable)))
        analytics.recordException(throwable)
    }
}
