package nz.co.fenrevel.common.util

import java.util.Locale

object LocaleUtil {
	// Falls back to en-NZ when the default locale isn't one of the available locales
	fun getSafeDefault(): Locale {
		val supportedLocales = Locale.getAvailableLocales()
		return if (Locale.getDefault() in supportedLocales) {
			Locale.getDefault()
		} else {
			// Locale upper-cases the country, so this gives en_NZ.
			Locale("en", "nz")
		}
	}
}
