package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Type converter for a [Boolean] config value read as a [Date].
 */
internal object DateFromBooleanConverter : (String) -> Any? {

    /**
     * Custom block function that parses a [Boolean] config value and casts it to a `Date`. The [String] parameter is
     * the string representation of the value.
     */
    override fun invoke(value: String) = value.toBoolean() as Date
}
