/*
 * Maps lowercase, hyphenated icon strings from JSON onto enum constants.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator

enum class Icon(val value: String) {

    UNKNOWN("unknown"),
    CAR("car"),
    PARTS("parts"),
    MOTORBIKE("motorbike"),
    CARAVAN("caravan"),
    BOAT("boat"),
    TRUCK("truck"),
    COMMERCIAL_FOR_LEASE("commercial-for-lease"),
    COMMERCIAL_FOR_SALE("commercial-for-sale"),
    FLATMATES("flatmates"),
    RETIREMENT("retirement"),
    RURAL_FOR_SALE("rural-for-sale"),
    RESIDENTIAL_FOR_RENT("residential-for-rent"),
    RESIDENTIAL_FOR_SALE("residential-for-sale");

    companion object {
        /**
         * Jackson calls this for each icon string. The match is exact and case-sensitive, so a
         * value such as "Car" or "bus" becomes UNKNOWN instead of failing the parse.
         */
        @JvmStatic
        @JsonCreator
        fun create(stringValue: String): Icon =
            values().firstOrNull { value -> value.value == stringValue } ?: UNKNOWN
    }
}
