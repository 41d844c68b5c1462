/*
 * Maps only "true", ignoring case, to true; every other string quietly gives false.
 */
package nz.co.fenrevel.configuration

internal object SilentBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
