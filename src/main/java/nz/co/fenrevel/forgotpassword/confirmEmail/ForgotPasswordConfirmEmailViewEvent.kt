/*
 * A sealed view-event type with no subclasses, so it has no instances.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

sealed class ForgotPasswordConfirmEmailViewEvent
