/*
 * Yields true for "TRUE" or "true", and false for anything else, including "yes".
 */
package nz.co.fenrevel.configuration

internal class CaseInsensitiveBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
