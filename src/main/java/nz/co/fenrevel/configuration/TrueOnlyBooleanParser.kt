package nz.co.fenrevel.configuration

/**
 * Gives true only for "true" in any case, so "yes" or "1" give false.
 */
internal class TrueOnlyBooleanParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
