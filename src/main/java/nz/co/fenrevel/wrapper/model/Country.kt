package nz.co.fenrevel.wrapper.model

/**
 * Constants for common countries
 */
enum class Country(private val country: String) {
    /**
     * The string is the full name that asString returns.
     */
    NEW_ZEALAND("New Zealand"),
    AUSTRALIA("Australia");

    /**
     * Retrieves the full name of the country represented by the constant.
     * @return a [String] representing the full name of the country.
     */
    fun asString(): String = country
}
