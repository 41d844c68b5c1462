/*
 * Accepts an optional leading sign, so "-5" parses to -5L; non-digits throw NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object SignedLongParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Long.parseLong(value)
}
