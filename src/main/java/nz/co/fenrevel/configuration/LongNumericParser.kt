/*
 * Reads a decimal Long such as "+7" into 7L, and throws NumberFormatException on bad input.
 */
package nz.co.fenrevel.configuration

internal class LongNumericParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Long.parseLong(value)
}
