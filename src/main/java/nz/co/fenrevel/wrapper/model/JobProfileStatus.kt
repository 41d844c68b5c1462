package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class JobProfileStatus(val intValue: Int, private val stringValue: String?) {
    // Fallback for values that match no other status
    Unknown(-1, null),
    Inactive(0, "Inactive"),
    Active(1, "Active"),
    Deactivated(2, "Deactivated"),
    Unacknowledged(3, "Unacknowledged");

    // For deserializing from the int value using Jackson library
    companion object {
        /**
         * Any int outside 0..3 becomes Unknown instead of failing deserialization.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) = values().find { it.intValue == value } ?: Unknown
    }

    /**
     * Serializes as the int, so Unknown is written back as -1.
     */
    @JsonValue
    fun getValue(): Int {
        return intValue
    }
}
