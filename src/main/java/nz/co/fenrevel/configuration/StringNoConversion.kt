package nz.co.fenrevel.configuration

/**
 * Performs no conversion at all, returning the same string instance it was given.
 */
internal object StringNoConversion : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
