/*
 * Singleton that forwards each string to configDateFormat.parse and returns its result unchanged.
 */
package nz.co.fenrevel.configuration

internal object FormatPatternDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
