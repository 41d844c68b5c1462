package nz.co.fenrevel.configuration

internal object BooleanReaderLongConverter : (String) -> Any? {

    /**
     * Custom block function that parses a [Long] config value and casts it to a `Boolean`. The [String] parameter is
     * the string representation of the value.
     */
    override fun invoke(value: String) = value.toLong() as Boolean
}
