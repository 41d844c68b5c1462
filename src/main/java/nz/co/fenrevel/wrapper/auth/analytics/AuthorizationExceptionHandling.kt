package nz.co.fenrevel.wrapper.auth.analytics

import net.openid.appauth.AuthorizationException

/**
 * Type and code are always appended, so with no description or cause message the result is
 * "Unspecified (type=…, code=…)".
 */
fun AuthorizationException.reason(): String =
    listOfNotNull(
        errorDescription,
        cause?.message
    ).combinedOrUnspecified() + " (type=$type, code=$code)"

fun Throwable.authReason(): String =
    if (this is AuthorizationException) {
        reason()
    } else {
        messageWithCause()
    }

/**
 * Null parts are dropped, so message "boom" with cause message "io" gives "boom: io".
 */
fun Throwable.messageWithCause(): String =
    listOfNotNull(
        message,
        cause?.message
    ).combinedOrUnspecified()

/**
 * Combines a list of strings separated with ": ", or returns "Unspecified"
 * if the list is empty
 */
fun List<String>.combinedOrUnspecified(): String =
    joinToString(": ").takeIf { isNotEmpty() } ?: "Unspecified"
