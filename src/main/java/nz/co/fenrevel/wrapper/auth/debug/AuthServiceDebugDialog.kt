/*
 * A debug bottom sheet that degrades the stored auth state on demand. Each button escalates: one
 * flags the access token for refresh, one also strips the refresh token, and one also invalidates
 * legacy credentials and clears all WebView cookies. Every change runs in its own coroutine on
 * lifecycleScope and is written back through AuthPreferences. Both lateinit fields must be
 * assigned before any button is tapped, or the access throws UninitializedPropertyAccessException.
 */
package nz.co.fenrevel.wrapper.auth.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.R
import nz.co.fenrevel.wrapper.auth.databinding.AuthDebugDialogBinding
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences

internal class AuthServiceDebugDialog : BottomSheetDialogFragment() {

    private lateinit var authService: AuthService
    private lateinit var authPreferencesDelegate: Lazy<AuthPreferences>
    /**
     * Reading the Lazy's value on each access means the AuthPreferences instance is created only
     * on first use, not when the dialog is built.
     */
    private val authPreferences: AuthPreferences
        get() = authPreferencesDelegate.value

    override fun getTheme() = R.style.Theme_Wrapper_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = AuthDebugDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = AuthDebugDialogBinding.bind(view)

        binding.forceAccessTokenRefresh.setOnClickListener {
            invalidateAccessToken()
        }

        binding.forceSilentLoginItem.setOnClickListener {
            // Without a refresh token the state cannot be refreshed, and the flagged access token
            // cannot be reused.
            invalidateRefreshToken()
            invalidateAccessToken()
        }

        binding.forceLogOut.setOnClickListener {
            invalidateRefreshToken()
            invalidateAccessToken()
            authService.legacyCredentials.invalidate()
            // Cookie removal is asynchronous, and its result is ignored by the empty callback.
            CookieManager.getInstance().removeAllCookies {
            }
        }
    }

    private fun invalidateAccessToken() {
        lifecycleScope.launch {
            authPreferences.apply {
                getState().needsTokenRefresh = true
                // Asks for the flag to be persisted at once rather than deferred.
                save(commitImmediately = true)
            }
        }
    }

    private fun invalidateRefreshToken() {
        lifecycleScope.launch {
            authPreferences.apply {
                // Round-trips through JSON to get an AuthState that keeps every other field but
                // has no refreshToken key.
                val json = getState().jsonSerialize().apply { remove("refreshToken") }
                val state = AuthState.jsonDeserialize(json)
                setState(state, saveImmediately = true)
            }
        }
    }
}
