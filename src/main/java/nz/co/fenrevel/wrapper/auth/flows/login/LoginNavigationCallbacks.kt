package nz.co.fenrevel.wrapper.auth.flows.login

import android.net.Uri

/**
 * Callbacks for navigation actions, such as pressing a link.
 * Implement this class and pass it to the login flow to handle navigation events.
 */
interface LoginNavigationCallbacks {
    fun onForgotPassword()
    fun onRegister()
    fun onHelpLinkTapped(uri: Uri)
    /**
     * Called only when a finished page url contains "sign-in".
     */
    fun onPageLoadFinished()
    fun onError(description: String?)
}
