package nz.co.fenrevel.configuration

/**
 * Singleton that returns the raw string exactly as it was passed in.
 */
internal object StringUntouched : (String) -> Any?
{
    override fun invoke(value: String): Any? = value
}
