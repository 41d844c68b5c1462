/*
 * Hosts the forgot-password flow as fragments swapped in one container, entered either through
 * startForgotPasswordFlow for a result or through a reset-password link opened from email.
 * processIntent copies any link data into the intent's extras, then shows the new-password screen
 * when the link brings both email and token, or the email request screen otherwise. The fragments
 * move the flow on through the ForgotPasswordCoordinator methods, which push the next screen or
 * finish with a result code and extras. isLoggedIn is reread from each incoming intent and passed
 * to the confirm-email screen.
 */
package nz.co.fenrevel.forgotpassword

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragmentArgumentsBuilder
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragmentArgumentsBuilder
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragmentArgumentsBuilder

class ForgotPasswordActivity : DaggerActivity<ForgotPasswordComponent>(), ForgotPasswordCoordinator {

    /**
     * Set from the IS_LOGGED_IN extra of the latest intent and handed to the confirm-email screen.
     */
    private var isLoggedIn: Boolean = false

    override fun createComponent(): ForgotPasswordComponent {
        return (application as DaggerApplication).createSubComponent(ForgotPasswordComponent::class.java)
    }

    override fun inject(component: ForgotPasswordComponent?) {
        component?.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Only a fresh start builds the first screen; after recreation the fragment manager
        // restores its own fragments, so only isLoggedIn has to be read again.
        if (savedInstanceState == null) {
            intent.processIntent(false)
        } else {
            isLoggedIn = intent.getBooleanExtra(IS_LOGGED_IN, false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // setIntent keeps getIntent in step, so a later recreation reads this intent's extras;
            // true makes the new screen show even when the back stack is not empty.
            setIntent(it)
            it.processIntent(true)
        }
    }

    /**
     * The various ways to come into this activity by either deep link from a UL or push from the calling activity
     */
    fun Intent.processIntent(pushOntopOfExistingStack: Boolean) {
        // An in-app start has no data string, so uri is null and the extras from
        // createForgotPasswordFlowIntent are used unchanged.
        val uri = dataString?.let { Uri.parse(it) }
        //this may be ForgotPasswordFlow from the App Link
        if (uri != null) {
            //make sure this is a reset password link
            putExtra(IS_PASSWORD_RESET_FROM_EMAIL_FLOW, uri.path?.let {
                // Stores true only on an exact path match; a link with no path stores null, which
                // getBooleanExtra reads back as false.
                it == RESET_PASSWORD_PATH
            })
            // These overwrite any earlier EMAIL and TOKEN extras, with null when the link lacks
            // the parameter.
            putExtra(EMAIL, uri.getQueryParameter("email"))
            putExtra(TOKEN, uri.getQueryParameter("token"))
        }
        //isLoggedIn is used to notify the calling Activity that they can log into the app
        isLoggedIn = getBooleanExtra(IS_LOGGED_IN, false)
        val email = getStringExtra(EMAIL)
        val token = getStringExtra(TOKEN)
        val isPasswordResetFromEmailFlow = getBooleanExtra(IS_PASSWORD_RESET_FROM_EMAIL_FLOW, false)
        // setRoot adds no back stack entry, so the count stays 0 until a push; once screens have
        // been pushed, only onNewIntent's true lets a new screen appear.
        if (supportFragmentManager.backStackEntryCount == 0 || pushOntopOfExistingStack) {
            // Example: a link to /MyFenrevel/ResetPassword.aspx with email and token opens the
            // new-password screen; the same link without a token, or an in-app start, opens the
            // email request screen, prefilled when an email is present.
            if (isPasswordResetFromEmailFlow && email != null && token != null) {
                // Start with the fragment to enter new password and token passed in
                showNewPasswordScreen(email, token)
            } else {
                // Start with a password reset request screen
                showEmailRequestScreen(email)
            }
        }
    }

    /**
     * A null email leaves the field unset on the built fragment.
     */
    fun showEmailRequestScreen(recommendedEmail: String?) {
        val builder = ForgotPasswordRequestEmailFragmentArgumentsBuilder()
        recommendedEmail?.let {
            builder.setRecommendedEmail(it)
        }
        setRoot(builder.buildFragment())
    }

    /**
     * Pushed, so back returns to the email request screen.
     */
    override fun progressFromEmailRequestScreen(email: String) {
        val fragment = ForgotPasswordConfirmEmailFragmentArgumentsBuilder(email, isLoggedIn).buildFragment()
        push(fragment)
    }

    override fun progressFromEmailConfirmScreen(email: String, token: String) {
        showNewPasswordScreen(email, token)
    }

    private fun showNewPasswordScreen(email: String, token: String) {
        val fragment = ForgotPasswordNewPasswordFragmentArgumentsBuilder(email, token).buildFragment()
        // Count 0 means nothing was pushed, as when a link starts the flow, so the screen becomes
        // the root; otherwise it is pushed so back returns to the confirm screen.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // This is the password reset flow from email
            setRoot(fragment)
        } else {
            push(fragment)
        }
    }

    /**
     * The caller gets RESULT_PASSWORD_RESET with both EMAIL and PASSWORD extras.
     */
    override fun progressFromNewPasswordScreen(email: String, newPassword: String) {
        val intent = Intent()
        intent.putExtra(EMAIL, email)
        intent.putExtra(PASSWORD, newPassword)
        setResult(RESULT_PASSWORD_RESET, intent)
        finish()
    }

    /**
     * Unlike progressFromNewPasswordScreen, the result holds only the email, under
     * RESULT_USER_DISMISSED_NOTIFY_LOGIN.
     */
    override fun dismissAndLogin(email: String) {
        val intent = Intent()
        intent.putExtra(EMAIL, email)
        setResult(RESULT_USER_DISMISSED_NOTIFY_LOGIN, intent)
        finish()
    }

    /**
     * No result is set here before finishing.
     */
    override fun dismiss() {
        finish()
    }

    private fun push(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // The first pair animates the push, the second pair the pop on back.
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left_slightly, R.anim.slide_in_from_left_slightly, R.anim.slide_out_to_right)
        transaction.replace(R.id.fragment_container_framelayout, fragment)
        transaction.addToBackStack(null)
        // Allowing state loss lets this run even after the activity state was saved, such as
        // during onNewIntent, at the price that the change may not survive a recreation.
        transaction.commitAllowingStateLoss()
    }

    private fun setRoot(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Without a back stack entry, back from a root screen leaves the activity.
        transaction.replace(R.id.fragment_container_framelayout, fragment)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        private const val RESET_PASSWORD_PATH = "/MyFenrevel/ResetPassword.aspx"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val IS_PASSWORD_RESET_FROM_EMAIL_FLOW = "isPasswordResetFromEmailFlow"
        const val EMAIL = "email"
        const val TOKEN = "token"
        const val PASSWORD = "password"
        /**
         * Returned to the caller's onActivityResult together with the extras set before finish.
         */
        const val RESULT_PASSWORD_RESET = 333
        const val RESULT_USER_DISMISSED_NOTIFY_LOGIN = 555

        fun startForgotPasswordFlow(activity: Activity, requestCode: Int, email: String?, isLoggedIn: Boolean) {
            val intent = createForgotPasswordFlowIntent(activity, email, isLoggedIn)
            activity.startActivityForResult(intent, requestCode)
        }

        private fun createForgotPasswordFlowIntent(context: Context?, email: String?, isLoggedIn: Boolean): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra(IS_LOGGED_IN, isLoggedIn)
            // A null email is stored as a null extra and read back as null by getStringExtra.
            intent.putExtra(EMAIL, email)
            return intent
        }
    }
}
