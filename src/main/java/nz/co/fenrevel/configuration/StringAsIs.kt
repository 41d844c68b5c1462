package nz.co.fenrevel.configuration

/**
 * Leaves the string value exactly as given, so "  a " keeps its spaces.
 */
internal class StringAsIs : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
