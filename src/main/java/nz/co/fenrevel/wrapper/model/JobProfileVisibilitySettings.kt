/*
 * Maps the integer visibility codes 0 to 2 to enum constants in both directions for Jackson; any
 * other code, such as 5, reads as UNKNOWN, which is then written back out as -1.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class JobProfileVisibilitySettings(@JsonValue val intValue: Int, private val stringValue: String?) {
    UNKNOWN(-1, null),
    NOTHING(0, "Nothing"),
    LIMITED(1, "Limited"),
    FULL(2, "Full");

    // For deserializing from the int value using Jackson library
    companion object {
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) = values().firstOrNull { it.intValue == value } ?: UNKNOWN
    }
}
