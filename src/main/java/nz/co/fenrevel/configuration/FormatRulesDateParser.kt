/*
 * Passes the raw text to configDateFormat.parse; any failure there propagates to the caller.
 */
package nz.co.fenrevel.configuration

internal class FormatRulesDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
