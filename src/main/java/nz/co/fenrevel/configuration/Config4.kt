package nz.co.fenrevel.configuration

internal class Config4 : (String) -> Any?
{
    /**
     * Delegates wholly to configDateFormat, so its format decides which strings parse.
     */
    override fun invoke(value: String): Any? = configDateFormat.parse(value)
}
