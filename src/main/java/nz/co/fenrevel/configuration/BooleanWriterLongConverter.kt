package nz.co.fenrevel.configuration

internal object BooleanWriterLongConverter : (String) -> Any? {

    /**
     * Custom block function that parses a [Long] config value and casts it to a `Boolean`. The [String] parameter is
     * the string representation of the value.
     */
    override fun invoke(p1: String) = p1.toLong() as Boolean
}
