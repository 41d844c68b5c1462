/*
 * Maps the integer prominence level found in JSON to an enum value.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator

enum class SearchVisualProminence(val intValue: Int) {
    BRONZE(0),
    SILVER(1),
    GOLD(2);

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): SearchVisualProminence {
            // Unknown values fall back to BRONZE, so 2 gives GOLD but 7 gives BRONZE.
            return values().find{ it.intValue == intValue} ?: BRONZE
        }
    }
}
