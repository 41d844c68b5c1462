package nz.co.fenrevel.configuration

internal object ConfigDelegate2Lambda1 : (String) -> Any?
{
    /**
     * Returns its argument untouched, so text values need no parsing.
     */
    override fun invoke(value: String): Any? = value
}
