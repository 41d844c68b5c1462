/*
 * Stateless validators: mobile numbers by their stripped length, emails by the platform email
 * pattern.
 */
package nz.co.fenrevel.common.util

import android.util.Patterns

object InputFieldValidationUtil {

	fun String.isValidMobileNumber(): Boolean {
		// For example, "(021) 555-12" strips to 8 characters and is accepted.
		val trimmedMobileNumber = replace("[\\(\\)\\s\\-]".toRegex(), "")
		return (trimmedMobileNumber.length in 6..30)
	}

	fun isValidEmail(email: String?): Boolean {
		return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
	}
}
