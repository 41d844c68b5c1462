/*
 * Reads the builder's keys back from the fragment's arguments. A missing email throws, and a
 * missing flag reads as false.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

val ForgotPasswordConfirmEmailFragment.email
    get() = arguments!!.getString("email") ?: throw IllegalStateException()
val ForgotPasswordConfirmEmailFragment.isLoggedIn
    get() = arguments!!.getBoolean("isLoggedIn")
