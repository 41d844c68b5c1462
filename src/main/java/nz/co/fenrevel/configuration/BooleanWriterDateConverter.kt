package nz.co.fenrevel.configuration

internal object BooleanWriterDateConverter : (String) -> Any? {

    /**
     * Custom block function that parses a [Date] config value and casts it to a `Boolean`. The [String] parameter is
     * the string representation of the value.
     */
    override fun invoke(value: String): Any? {
        val date = configDateFormat.parse(value)
        return date as Boolean
    }
}
