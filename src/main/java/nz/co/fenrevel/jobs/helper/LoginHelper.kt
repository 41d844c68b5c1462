/*
 * Routes callers to LoginActivity through a sign-in guard, a plain launch, and result-returning
 * launches from an Activity or a Fragment that can carry one extra value packed into an Intent.
 * Every launch casts its host to ComponentActivity, so a host of any other type makes the cast
 * throw.
 */
package nz.co.fenrevel.jobs.helper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import java.io.Serializable
import nz.co.fenrevel.jobs.feature.auth.AuthManager
import nz.co.fenrevel.jobs.feature.auth.LoginActivity

object LoginHelper {

    @JvmStatic
    fun showLoginIfNotSignedIn(activity: Activity, authManager: AuthManager): Boolean {
        // Returns true only when the login screen was launched, so the caller can stop its own
        // flow; a signed-in user gets false and nothing opens.
        if (authManager.isNotLoggedIn) {
            showLogin(activity)
            return true
        }
        return false
    }
    
    @JvmStatic
    fun showLogin(activity: Activity) {
        LoginActivity.start(activity as ComponentActivity)
    }

    /**
     * Open the Login Activity with a return value expected
     */
    @JvmStatic
    fun showLoginWithResult(activity: Activity, requestCode: Int, extradata: Any?) {
        LoginActivity.start(activity as ComponentActivity, requestCode, true, bundleExtraDataWithIntent(extradata))
    }

    /**
     * Open the Login Activity with a return value expected
     */
    @JvmStatic
    fun showLoginWithResult(fragment: Fragment, requestCode: Int) = showLoginWithResult(fragment, requestCode, null)
    @JvmStatic
    fun showLoginWithResult(fragment: Fragment, requestCode: Int, extraData: Any?) {
        // fragment.activity is null while the fragment is detached, and the cast then throws, so
        // call this only from an attached fragment.
        LoginActivity.start(fragment.activity as ComponentActivity, requestCode, true, bundleExtraDataWithIntent(extraData))
    }

    /**
     * A null extraData yields a null Intent rather than an empty one. Any other value is stored
     * under the key login_result_extra. A value that is neither Parcelable nor Serializable throws
     * IllegalArgumentException before LoginActivity is started.
     */
    private fun bundleExtraDataWithIntent(extraData: Any?, intent: Intent = Intent()): Intent? {
        extraData?.let {
            when (it) {
                is Parcelable -> intent.putExtra("login_result_extra", it)
                is Serializable -> intent.putExtra("login_result_extra", it)
                is Bundle -> intent.putExtra("login_result_extra", it)
                else -> throw IllegalArgumentException("extraData must be either Parcelable, Serializable, or a Bundle")
            }
            return intent
        }
        return null
    }
}
