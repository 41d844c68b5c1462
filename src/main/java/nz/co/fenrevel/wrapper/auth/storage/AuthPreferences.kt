/*
 * Caches an AppAuth AuthState in memory and persists it as JSON under a single key in private
 * SharedPreferences. getState returns the cached state or loads it on the IO dispatcher, then
 * caches what it loaded. setState replaces the cache and writes it through save, and clear empties
 * both the cache and the stored value.
 */
package nz.co.fenrevel.wrapper.auth.storage

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import org.json.JSONException

private const val AUTH_STATE_KEY = "auth_state"

internal class AuthPreferences(context: Context) {
    private var authState: AuthState? = null
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(AuthPreferences::class.java.canonicalName, Context.MODE_PRIVATE)

    suspend fun setState(authState: AuthState?, saveImmediately: Boolean = false) {
        this.authState = authState
        save(saveImmediately)
    }

    /**
     * Loads the state first if it is not cached; a state holding only an access token still counts
     * as absent.
     */
    suspend fun hasAuthState() = getState().refreshToken != null

    suspend fun getState(): AuthState {
        // The cached value wins, so the store is read at most once until clear resets the cache.
        // Whatever is loaded, even a fresh empty AuthState, is cached by the trailing apply.
        return this.authState ?: withContext(Dispatchers.IO) {
            val savedState = sharedPreferences.getString(AUTH_STATE_KEY, null)
            if (savedState == null) {
                AuthState()
            } else {
                try {
                    AuthState.jsonDeserialize(savedState)
                } catch (ex: JSONException) {
                    // If there is an error, discard the stored state and start afresh
                    Log.w("AuthPreferences", "Failed to deserialize stored auth state - discarding")
                    AuthState()
                }
            }
        }.apply { authState = this }
    }

    /**
     * Writes the cached state, not one passed in. commit blocks until the write finishes, which is
     * why it runs on the IO dispatcher, while apply only queues the write.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun save(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        val preferenceUpdate = sharedPreferences.edit()
            .putString(AUTH_STATE_KEY, authState?.jsonSerializeString())

        if (commitImmediately) {
            preferenceUpdate.commit()
        } else {
            preferenceUpdate.apply()
        }
    }

    @SuppressLint("ApplySharedPref")
    suspend fun clear(commitImmediately: Boolean = false) = withContext(Dispatchers.IO) {
        // After this, getState finds no cache and no stored key, so it returns a new, empty
        // AuthState.
        authState = null
        val preferenceUpdate = sharedPreferences.edit().remove(AUTH_STATE_KEY)

        if (commitImmediately) {
            preferenceUpdate.commit()
        } else {
            preferenceUpdate.apply()
        }
    }
}
