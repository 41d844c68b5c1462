package nz.co.fenrevel.configuration

/**
 * Only "true", in any letter case, gives true; any other text gives false rather than failing.
 */
internal object BooleanWriterBooleanConverter : (String) -> Any? {

    /**
     * Custom block function to convert a [Boolean] config value to a `boolean`. The [String] parameter is the string
     * representation of the value.
     */
    override fun invoke(value: String) = value.toBoolean()
}
