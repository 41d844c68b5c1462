package nz.co.fenrevel.configuration

internal class Config9 : (String) -> Any?
{
    /**
     * Passes the string through unchanged; an empty input stays empty.
     */
    override fun invoke(value: String): Any? = value
}
