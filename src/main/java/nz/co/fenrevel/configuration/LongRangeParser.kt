package nz.co.fenrevel.configuration

/**
 * Parses one decimal Long value; text beyond the Long range throws NumberFormatException.
 */
internal class LongRangeParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Long.parseLong(value)
}
