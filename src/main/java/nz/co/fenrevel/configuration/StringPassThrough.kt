package nz.co.fenrevel.configuration

/**
 * Passes the input string straight through, with no trimming or conversion.
 */
internal class StringPassThrough : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
