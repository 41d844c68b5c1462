/*
 * Reads back the email and token the arguments builder stored, throwing if the Bundle or the key
 * is missing.
 */
package nz.co.fenrevel.forgotpassword.newPassword

val ForgotPasswordNewPasswordFragment.email: String get() {
    return arguments!!.getString("email") ?: throw IllegalStateException()
}

val ForgotPasswordNewPasswordFragment.token: String get() {
    return arguments!!.getString("token") ?: throw IllegalStateException()
}
