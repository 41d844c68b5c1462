package nz.co.fenrevel.configuration

internal object ConfigDelegate1Lambda3 : (String) -> Any?
{
    /**
     * Cannot fail: non-"true" text, ignoring case, silently becomes false.
     */
    override fun invoke(value: String): Any? = java.lang.Boolean.parseBoolean(value)
}
