/*
 * Lists the events the request-email state reduces: a suggested email, start and stop of loading,
 * and a missing-email flag.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

sealed class ForgotPasswordRequestEmailEvent {
    data class ProvideSuggestedEmail(val email: String?) : ForgotPasswordRequestEmailEvent()

    object StartLoading : ForgotPasswordRequestEmailEvent()
    object StopLoading : ForgotPasswordRequestEmailEvent()
    object SetEmailMissing : ForgotPasswordRequestEmailEvent()
}
