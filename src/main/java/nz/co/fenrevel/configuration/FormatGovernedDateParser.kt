/*
 * Turns config text into a Date with configDateFormat; unparseable text throws ParseException.
 */
package nz.co.fenrevel.configuration

internal class FormatGovernedDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
