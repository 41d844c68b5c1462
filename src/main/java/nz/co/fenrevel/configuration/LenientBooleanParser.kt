/*
 * Never throws on any text: "True" gives true, while "1" or "on" give false.
 */
package nz.co.fenrevel.configuration

internal object LenientBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
