package nz.co.fenrevel.configuration

import java.util.Date

/**
 * Type converter for a [String] config value read as a [Date].
 */
internal object DateFromStringConverter : (String) -> Any? {

    /**
     * Custom block function that casts a [String] config value to a `Date`. The [String] parameter is the string
     * representation of the value.
     */
    override fun invoke(value: String) = value as Date
}
