/*
 * Lists a skill's status by integer code; only the integer goes into JSON, and SUGGESTED's 0 stays
 * distinct from UNKNOWN's -1.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

enum class JobSkillStatus(
        val intValue: Int,
        private val stringValue: String?
) {
    UNKNOWN(-1, null),
    SUGGESTED(0, "Suggested"),
    CURRENT(1, "Current"),
    REJECTED(2, "Rejected");

    @get:JsonValue
    val value: Int
        get() = intValue

    companion object {
        /**
         * An unlisted code, such as 7, maps to UNKNOWN.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(value: Int) = values().find { it.intValue == value } ?: UNKNOWN
    }
}
