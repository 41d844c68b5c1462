/*
 * Names the ways a property insights search can be specified. toString returns the wire string,
 * and fromString, which Jackson uses, matches that string without regard to case.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class PropertyInsightsSearchType private constructor(val stringValue: String) {
    PLACE_ID_TO_MATCH("PlaceIdToMatch"),

    PLACE_ID_TO_SEARCH_AROUND("PlaceIdToSearchAround"),

    MAPS_BOUND("MapBounds");

    override fun toString(): String {
        return stringValue
    }

    companion object {
        @JvmStatic @JsonCreator
        fun fromString(stringValue: String): PropertyInsightsSearchType {
            for (value in values()) {
                if (value.stringValue.equals(stringValue, ignoreCase = true)) {
                    return value
                }
            }
            // An unrecognised string becomes MAPS_BOUND instead of raising an error.
            return PropertyInsightsSearchType.MAPS_BOUND
        }
    }
}
