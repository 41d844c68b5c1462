package nz.co.fenrevel.configuration

internal object ConfigDelegate1Lambda1 : (String) -> Any?
{
    /**
     * Stateless identity converter; the single object instance is shared by all callers.
     */
    override fun invoke(value: String): Any? = value
}
