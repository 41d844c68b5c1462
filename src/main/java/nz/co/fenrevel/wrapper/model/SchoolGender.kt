package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * @see School.gender
 */
enum class SchoolGender(
    val intValue: Int
) {

    /**
     * Not a known status
     */
    UNKNOWN(-1),

    /**
     * Teaches both boys and girls
     */
    CO_EDUCATIONAL(0),

    /**
     * Boys only
     */
    BOYS_ONLY(1),

    /**
     * Girls only
     */
    GIRLS_ONLY(2);

    companion object {

        @JvmStatic
        @JsonCreator
        fun fromInteger(value: Int): SchoolGender {
            // Here 0 means CO_EDUCATIONAL. Only -1 or an unmatched value such as 3 gives UNKNOWN.
            return values().find { it.intValue == value } ?: UNKNOWN
        }

    }

}
