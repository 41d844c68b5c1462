/*
 * Session start outcome: success with an Intent that may be null, or the exception raised.
 */
package nz.co.fenrevel.wrapper.auth.login

import android.content.Intent

internal sealed class SessionInitialisationResult {
    data class Success(val intent: Intent?) : SessionInitialisationResult()
    data class Error(val error: Exception) : SessionInitialisationResult()
}
