/*
 * Reads the recommended email from the fragment's arguments and gives null when there are no
 * arguments or the key is absent.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

public val ForgotPasswordRequestEmailFragment.recommendedEmail: String?
    get() {
        val args = this.getArguments()
        return args?.getString("recommendedEmail")
    }
