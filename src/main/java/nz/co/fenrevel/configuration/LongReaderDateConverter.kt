package nz.co.fenrevel.configuration

/**
 * Only the Long branch of LongConfigReader ever selects this converter, so its result is always
 * returned as the value of a Long config item.
 */
internal object LongReaderDateConverter : (String) -> Any? {

    /**
     * Custom block function that parses a date stored in configs and casts the result to a `Long`. The [String]
     * parameter is the string representation of the value.
     */
    override fun invoke(value: String): Any? {
        val date = configDateFormat.parse(value)
        return date as Long
    }
}
