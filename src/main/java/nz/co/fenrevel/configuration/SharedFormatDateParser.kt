/*
 * Stateless singleton whose parse result comes straight from the single shared configDateFormat.
 */
package nz.co.fenrevel.configuration

internal object SharedFormatDateParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
