package nz.co.fenrevel.configuration

/**
 * Parses a decimal Long without clamping, so "9223372036854775808" throws NumberFormatException.
 */
internal object UnclampedLongParser : (String) -> Any?
{
    override fun invoke(value: String): Any? = java.lang.Long.parseLong(value)
}
