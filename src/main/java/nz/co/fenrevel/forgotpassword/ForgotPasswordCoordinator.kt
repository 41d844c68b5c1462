package nz.co.fenrevel.forgotpassword

/**
 * Navigation callbacks the fragments use to move through the flow. The activity decides whether
 * each screen is pushed or set as root.
 */
interface ForgotPasswordCoordinator {

    fun progressFromEmailRequestScreen(email: String)

    fun progressFromEmailConfirmScreen(email: String, token: String)

    fun progressFromNewPasswordScreen(email: String, newPassword: String)

    /**
     * Dismiss and notify Calling Activity that they can now login the customer
     */
    fun dismissAndLogin(email: String)

    /**
     * Dismiss but don't notify Calling Activity that they can now login the customer
     *
     * (Used when customer has not yet changed their password. Mark as failed login)
     */
    fun dismiss()
}
