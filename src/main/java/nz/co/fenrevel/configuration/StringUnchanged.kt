package nz.co.fenrevel.configuration

/**
 * Returns its argument untouched, so empty text stays an empty string.
 */
internal class StringUnchanged : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
