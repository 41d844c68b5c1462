package nz.co.fenrevel.configuration

internal object BooleanWriterStringConverter : (String) -> Any? {

    /**
     * Custom block function that casts a [String] config value to a `Boolean`. The [String] parameter is the string
     * representation of the value.
     */
    override fun invoke(value: String) = value as Boolean
}
