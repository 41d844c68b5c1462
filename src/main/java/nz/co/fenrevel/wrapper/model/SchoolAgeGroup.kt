package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class SchoolAgeGroup(
    val intValue: Int
) {

    /**
     * Not a known status
     */
    UNKNOWN(0),

    /**
     * Covers early childhood groups
     */
    EARLY_CHILDHOOD(1),

    /**
     * Covers primary groups
     */
    PRIMARY(2),

    /**
     * Covers intermediate groups
     */
    INTERMEDIATE(3),

    /**
     * Covers secondary groups
     */
    SECONDARY(4);

    companion object {

        @JvmStatic
        @JsonCreator
        fun fromInteger(value: Int): SchoolAgeGroup {
            // Here UNKNOWN is 0, not -1, so a JSON 0 and any unmatched value both give UNKNOWN.
            return values().find { it.intValue == value } ?: UNKNOWN
        }

    }

}
