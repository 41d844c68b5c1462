package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Type converter for a [Long] config value read as a [Date].
 */
internal object DateFromLongConverter : (String) -> Any? {

    /**
     * Custom block function that parses a [Long] config value and casts it to a `Date`. The [String] parameter is the
     * string representation of the value.
     */
    override fun invoke(value: String) = value.toLong() as Date
}
