/*
 * Parses base-10 text to a Long, so "-42" gives -42L, while malformed or overflowing text throws
 * NumberFormatException.
 */
package nz.co.fenrevel.configuration

internal object DecimalLongParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Long.parseLong(value)
}
