package nz.co.fenrevel.configuration

internal object ConfigDelegate3Lambda3 : (String) -> Any?
{
    /**
     * Unrecognised text maps to false rather than raising an error.
     */
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
