/*
 * Converts text by calling parse on the shared configDateFormat and returning the result.
 */
package nz.co.fenrevel.configuration

internal class FormatLayoutDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
