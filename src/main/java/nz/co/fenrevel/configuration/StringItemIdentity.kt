package nz.co.fenrevel.configuration

/**
 * Singleton that hands back its input string unchanged as the item value.
 */
internal object StringItemIdentity : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
