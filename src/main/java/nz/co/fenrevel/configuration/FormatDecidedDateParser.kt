/*
 * Hands the text to the shared configDateFormat and returns whatever its parse call produces.
 */
package nz.co.fenrevel.configuration

internal class FormatDecidedDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
