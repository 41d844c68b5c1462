/*
 * Maps numeric place codes to place types. Jackson passes the raw value to fromString, which
 * parses it as an integer, matches it against intValue and falls back to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class PropertyDataPlaceType private constructor(val intValue: Int, private val stringValue: String) {
    UNKNOWN(-1, "Unknown"),
    UNSPECIFIED(0, "Unspecified"),
    AREA(1, "Area"),
    STREET_ADDRESS(2, "StreetAddress"),
    SUB_PREMISE(3, "SubPremise");

    companion object {

        @JvmStatic @JsonCreator
        fun fromString(stringValue: String): PropertyDataPlaceType {
            // A non-numeric string throws NumberFormatException here instead of producing UNKNOWN.
            val id = Integer.parseInt(stringValue)
            for (value in values()) {
                if (value.intValue == id) {
                    return value
                }
            }

            return PropertyDataPlaceType.UNKNOWN
        }
    }
}
