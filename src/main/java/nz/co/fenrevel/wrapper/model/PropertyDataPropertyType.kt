/*
 * Maps a property type group name to an enum. Jackson calls fromString, which compares names
 * without regard to case, so "house" gives HOUSE and any unmatched name gives UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Populated from the [PropertyData.getPropertyTypeGroup] endpoint.
 */
enum class PropertyDataPropertyType private constructor(val stringValue: String) {
    UNKNOWN("Unknown"),
    APARTMENT("Apartment"),
    HOUSE("House"),
    SECTION("Section");

    companion object {
        @JvmStatic @JsonCreator
        fun fromString(stringValue: String): PropertyDataPropertyType {
            for (value in values()) {
                if (value.stringValue.equals(stringValue, ignoreCase = true)) {
                    return value
                }
            }
            return PropertyDataPropertyType.UNKNOWN
        }
    }
}
