/*
 * Shares the same conversion as the other date parsers by calling configDateFormat.parse directly.
 */
package nz.co.fenrevel.configuration

internal object SameConversionDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
